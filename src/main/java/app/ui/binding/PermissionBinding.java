package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for activity_permission. layout and getRoot() are the same view, the root itself.
 */
public final class PermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ListView permissionListView;

  @NonNull
  public final View pageStatusBarSpacer;

  private PermissionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ListView permissionListView, @NonNull View pageStatusBarSpacer) {
    this.root = rootView;
    this.layout = layout;
    this.permissionListView = permissionListView;
    this.pageStatusBarSpacer = pageStatusBarSpacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is attached below, so the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The root is the layout view, so it needs no lookup and can never be the missing id. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.m_permission_lv;
      ListView permissionListView = ViewBindings.findChildViewById(rootView, id);
      if (permissionListView == null) {
        break missingId;
      }

      id = R.id.page_status_bar_spacer;
      View pageStatusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (pageStatusBarSpacer == null) {
        break missingId;
      }

      return new PermissionBinding((LinearLayout) rootView, layout, permissionListView,
          pageStatusBarSpacer);
    }
    // Reports the id of the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
