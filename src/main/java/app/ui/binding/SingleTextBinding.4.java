package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.activity_single_text: a LinearLayout root holding one required TextView.
 */
public final class SingleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView text;

  private SingleTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSingleText) {
    this.root = rootView;
    this.text = tvSingleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent, when given, supply layout params. The view is added only below,
    // on request.
    View root = inflater.inflate(R.layout.activity_single_text, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block. The same id is used again to name the missing
    // view.
    TextView tvSingleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_single_text);
    if (tvSingleText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_single_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new SingleTextBinding((LinearLayout) rootView, tvSingleText);
  }
}
