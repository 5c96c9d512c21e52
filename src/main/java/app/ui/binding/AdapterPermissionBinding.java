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
 * Binding for adapter_permission: a LinearLayout root with two required text views.
 */
public final class AdapterPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView permissionTv;

  @NonNull
  public final TextView tipTv;

  private AdapterPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permissionTv,
      @NonNull TextView tipTv) {
    this.root = rootView;
    this.permissionTv = permissionTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPermissionBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the inflated view. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.m_permission_tv;
      TextView permissionTv = ViewBindings.findChildViewById(rootView, R.id.m_permission_tv);
      if (permissionTv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, R.id.m_tip_tv);
      if (tipTv == null) {
        break missingId;
      }

      // The cast runs after both lookups. A root of any other type throws ClassCastException.
      return new AdapterPermissionBinding((LinearLayout) rootView, permissionTv, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
