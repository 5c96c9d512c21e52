package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Binds a layout whose LinearLayout root holds one required TextView.
 */
public final class SingleTextBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final LinearLayout rootView;

  @NullabilityAnnotations.NonNull
  public final TextView textView;

  private SingleTextBinding(@NullabilityAnnotations.NonNull LinearLayout rootView,
      @NullabilityAnnotations.NonNull TextView tvTextOzzxtt) {
    this.rootView = rootView;
    this.textView = tvTextOzzxtt;
  }

  @Override
  @NullabilityAnnotations.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NullabilityAnnotations.NonNull
  public static SingleTextBinding inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static SingleTextBinding inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater,
      @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_rltjhk10_activity_jjkjmc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NullabilityAnnotations.NonNull
  public static SingleTextBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    // With only one view to check, no labelled block is needed. A missing view throws
    // NullPointerException naming its resource.
    TextView tvTextOzzxtt = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.tv_text_ozzxtt);
    if (tvTextOzzxtt == null) {
      String missingId =
          rootView.getResources().getResourceName(R.ViewIds.tv_text_ozzxtt);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout root must be a LinearLayout, or this cast throws ClassCastException.
    return new SingleTextBinding((LinearLayout) rootView, tvTextOzzxtt);
  }
}
