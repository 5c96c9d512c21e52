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
 * Binds a layout whose LinearLayout root holds one required TextView.
 */
public final class SingleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private SingleTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOzzxtt) {
    this.rootView = rootView;
    this.textView = tvTextOzzxtt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_rltjhk10_activity_jjkjmc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    // With only one view to check, no labelled block is needed. A missing view throws
    // NullPointerException naming its resource.
    TextView tvTextOzzxtt = ViewBindings.findChildViewById(rootView, R.id.tv_text_ozzxtt);
    if (tvTextOzzxtt == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_text_ozzxtt);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout root must be a LinearLayout, or this cast throws ClassCastException.
    return new SingleTextBinding((LinearLayout) rootView, tvTextOzzxtt);
  }
}
