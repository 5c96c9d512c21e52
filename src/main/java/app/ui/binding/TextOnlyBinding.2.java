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
 * Binding for R.layout.activity_text_only: a LinearLayout root holding one required TextView.
 */
public final class TextOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView text;

  private TextOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOnly) {
    this.root = rootView;
    this.text = tvTextOnly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent, when given, supply layout params. Adding is left to the check
    // below.
    View root = inflater.inflate(R.layout.activity_text_only, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextOnlyBinding bind(@NonNull View rootView) {
    // One view only, so no labelled block. The id is repeated to name it when missing.
    TextView tvTextOnly = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text_only);
    if (tvTextOnly == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_only);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new TextOnlyBinding((LinearLayout) rootView, tvTextOnly);
  }
}
