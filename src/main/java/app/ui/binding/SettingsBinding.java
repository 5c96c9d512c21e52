package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/** ViewBinding for {@code activity_set.xml}. */
public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout mClearLl;

  /**
   * Despite the Tv suffix, this is a GradientView.
   */
  @NonNull
  public final GradientView mOutLoginTv;

  @NonNull
  public final LinearLayout mResetLl;

  /**
   * Despite its name, this is a PageTitleBar, not a LinearLayout.
   */
  @NonNull
  public final PageTitleBar mRootLl;

  @NonNull
  public final LinearLayout mSubscribeLl;

  @NonNull
  public final LinearLayout mUnregisterLl;

  @NonNull
  public final LinearLayout mWithdrawLl;

  @NonNull
  public final RelativeLayout unregisterLayout;

  private SettingsBinding(@NonNull LinearLayout root, @NonNull LinearLayout mClearLl,
      @NonNull GradientView mOutLoginTv, @NonNull LinearLayout mResetLl,
      @NonNull PageTitleBar mRootLl, @NonNull LinearLayout mSubscribeLl,
      @NonNull LinearLayout mUnregisterLl, @NonNull LinearLayout mWithdrawLl,
      @NonNull RelativeLayout unregisterLayout) {
    this.root = root;
    this.mClearLl = mClearLl;
    this.mOutLoginTv = mOutLoginTv;
    this.mResetLl = mResetLl;
    this.mRootLl = mRootLl;
    this.mSubscribeLl = mSubscribeLl;
    this.mUnregisterLl = mUnregisterLl;
    this.mWithdrawLl = mWithdrawLl;
    this.unregisterLayout = unregisterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached so that inflate returns the layout root rather than parent. The root is
   * added only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed view is required, and rootView must be a LinearLayout. The first absent view
   * stops binding with a NullPointerException naming its resource.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest one here is
      // reported.
      id = R.id.m_clear_ll;
      LinearLayout mClearLl = ViewBindings.findChildViewById(rootView, id);
      if (mClearLl == null) {
        break missingId;
      }

      id = R.id.m_out_login_tv;
      GradientView mOutLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (mOutLoginTv == null) {
        break missingId;
      }

      id = R.id.m_reset_ll;
      LinearLayout mResetLl = ViewBindings.findChildViewById(rootView, id);
      if (mResetLl == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      PageTitleBar mRootLl = ViewBindings.findChildViewById(rootView, id);
      if (mRootLl == null) {
        break missingId;
      }

      id = R.id.m_subscribe_ll;
      LinearLayout mSubscribeLl = ViewBindings.findChildViewById(rootView, id);
      if (mSubscribeLl == null) {
        break missingId;
      }

      id = R.id.m_unregister_ll;
      LinearLayout mUnregisterLl = ViewBindings.findChildViewById(rootView, id);
      if (mUnregisterLl == null) {
        break missingId;
      }

      id = R.id.m_withdraw_ll;
      LinearLayout mWithdrawLl = ViewBindings.findChildViewById(rootView, id);
      if (mWithdrawLl == null) {
        break missingId;
      }

      id = R.id.unregister_layout;
      RelativeLayout unregisterLayout = ViewBindings.findChildViewById(rootView, id);
      if (unregisterLayout == null) {
        break missingId;
      }

      // All eight checks passed. The cast still throws ClassCastException if the root is another
      // view type.
      return new SettingsBinding((LinearLayout) rootView, mClearLl, mOutLoginTv, mResetLl, mRootLl,
          mSubscribeLl, mUnregisterLl, mWithdrawLl, unregisterLayout);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
