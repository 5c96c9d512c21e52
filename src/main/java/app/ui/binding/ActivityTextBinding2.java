package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * View Binding support class: LinearLayout layout.
 */
public final class ActivityTextBinding2 implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final LinearLayout rootView;

  @NullabilityAnnotations.NonNull
  public final TextView listItem;

  private ActivityTextBinding2(@NullabilityAnnotations.NonNull LinearLayout rootView,
      @NullabilityAnnotations.NonNull TextView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NullabilityAnnotations.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NullabilityAnnotations.NonNull
  public static ActivityTextBinding2 inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static ActivityTextBinding2 inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater,
      @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
    // false keeps attaching out of the inflater, so only the addView below adds the root, and only
    // once.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_dkuumb1_activity_yxajvc2, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NullabilityAnnotations.NonNull
  public static ActivityTextBinding2 bind(@NullabilityAnnotations.NonNull View rootView) {
    TextView listItem = BindingSupport.ViewFinder.findChildViewById(rootView, R.id.tv_text_wwvzdj);
    if (listItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_wwvzdj);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A layout root that is not a LinearLayout makes this cast throw ClassCastException.
    return new ActivityTextBinding2((LinearLayout) rootView, listItem);
  }
}
