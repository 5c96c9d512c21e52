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
 * View Binding support class: LinearLayout layout.
 */
public final class ActivityTextBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listItem;

  private ActivityTextBinding2(@NonNull LinearLayout rootView,
      @NonNull TextView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextBinding2 inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextBinding2 inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching out of the inflater, so only the addView below adds the root, and only
    // once.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_dkuumb1_activity_yxajvc2, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextBinding2 bind(@NonNull View rootView) {
    TextView listItem = ViewBindings.findChildViewById(rootView, R.id.tv_text_wwvzdj);
    if (listItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_wwvzdj);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A layout root that is not a LinearLayout makes this cast throw ClassCastException.
    return new ActivityTextBinding2((LinearLayout) rootView, listItem);
  }
}
