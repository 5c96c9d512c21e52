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
public final class LinearTextBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final LinearLayout rootView;

  @NullabilityAnnotations.NonNull
  public final TextView listItem;

  private LinearTextBinding(@NullabilityAnnotations.NonNull LinearLayout rootView,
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
  public static LinearTextBinding inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static LinearTextBinding inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater,
      @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView below, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_zszxqdb29_activity_celkfd3, parent, false);
    // A true attachToParent needs a non-null parent, or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NullabilityAnnotations.NonNull
  public static LinearTextBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    TextView listItem = BindingSupport.ViewFinder.findChildViewById(rootView, R.id.tv_text_kgnuic);
    if (listItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_kgnuic);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
    return new LinearTextBinding((LinearLayout) rootView, listItem);
  }
}
