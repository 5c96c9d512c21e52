package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binding for the activity_wechat_service layout; all seven child view fields are non-null once
 * built.
 */
public final class WechatServiceActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final TextView methodTitleTv;

  @NonNull
  public final ConstraintLayout qrLayout;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final PageTitleBar pageTitleBar;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView wxTv;

  /**
   * Inside this constructor the parameter root shadows the field: this.root gets rootView, and the
   * parameter root is the title bar.
   */
  private WechatServiceActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mContactTv,
      @NonNull TextView methodTitleTv, @NonNull ConstraintLayout qrCl, @NonNull ImageView qrIv,
      @NonNull PageTitleBar root, @NonNull TextView saveTv, @NonNull TextView wxTv) {
    this.root = rootView;
    this.contactTv = mContactTv;
    this.methodTitleTv = methodTitleTv;
    this.qrLayout = qrCl;
    this.qrIv = qrIv;
    this.pageTitleBar = root;
    this.saveTv = saveTv;
    this.wxTv = wxTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WechatServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WechatServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_wechat_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WechatServiceActivityBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in this order; id keeps the last tried ID, so the error names the first
    // missing one.
    missingId: {
      id = R.id.m_contact_tv;
      TextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.method_title_tv;
      TextView methodTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (methodTitleTv == null) {
        break missingId;
      }

      id = R.id.qr_cl;
      ConstraintLayout qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }

      id = R.id.qr_iv;
      ImageView qrIv = ViewBindings.findChildViewById(rootView, id);
      if (qrIv == null) {
        break missingId;
      }

      // The view with ID root is the page title bar, not the layout root; the layout root is
      // rootView itself.
      id = R.id.root;
      PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleBar == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.wx_tv;
      TextView wxTv = ViewBindings.findChildViewById(rootView, id);
      if (wxTv == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, else the cast throws.
      return new WechatServiceActivityBinding((ConstraintLayout) rootView, contactTv, methodTitleTv,
          qrLayout, qrIv, pageTitleBar, saveTv, wxTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
