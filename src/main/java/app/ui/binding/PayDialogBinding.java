package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for dialog_pay.xml
 */
public final class PayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView alipayCheckImage;

  @NonNull
  public final ImageView alipayImage;

  @NonNull
  public final RelativeLayout alipayLayout;

  @NonNull
  public final TextView confirmPayText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView wxCheckImage;

  @NonNull
  public final ImageView wxImage;

  @NonNull
  public final RelativeLayout wxLayout;

  private PayDialogBinding(@NonNull LinearLayout rootView,
                           @NonNull ImageView mAlipayCheckIv,
                           @NonNull ImageView mAlipayIv,
                           @NonNull RelativeLayout mAlipayLl,
                           @NonNull TextView mConfirmPayTv,
                           @NonNull View mDivider1,
                           @NonNull View mDivider2,
                           @NonNull ImageView mWxCheckIv,
                           @NonNull ImageView mWxIv,
                           @NonNull RelativeLayout mWxLl) {
    this.rootLayout = rootView;
    this.alipayCheckImage = mAlipayCheckIv;
    this.alipayImage = mAlipayIv;
    this.alipayLayout = mAlipayLl;
    this.confirmPayText = mConfirmPayTv;
    this.divider1 = mDivider1;
    this.divider2 = mDivider2;
    this.wxCheckImage = mWxCheckIv;
    this.wxImage = mWxIv;
    this.wxLayout = mWxLl;
  }

  /**
   * Binds nine required children, looked up in the order written. The first null one aborts the
   * block and its resource name goes into the NullPointerException, so later missing views are not
   * reported until that one is present.
   */
  @NonNull
  public static PayDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casts to ImageView, TextView or RelativeLayout follow the field types. A view of another
      // class under the same ID throws ClassCastException rather than the missing-view error.
      id = R.id.m_alipay_check_iv;
      ImageView mAlipayCheckIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mAlipayCheckIv == null) {
        break missingId;
      }

      id = R.id.m_alipay_iv;
      ImageView mAlipayIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mAlipayIv == null) {
        break missingId;
      }

      id = R.id.m_alipay_ll;
      RelativeLayout mAlipayLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mAlipayLl == null) {
        break missingId;
      }

      id = R.id.m_confirm_pay_tv;
      TextView mConfirmPayTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mConfirmPayTv == null) {
        break missingId;
      }

      // Dividers are kept as plain View with no cast, so any view type with these IDs binds.
      id = R.id.m_divider_1;
      View mDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (mDivider1 == null) {
        break missingId;
      }

      id = R.id.m_divider_2;
      View mDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (mDivider2 == null) {
        break missingId;
      }

      id = R.id.m_wx_check_iv;
      ImageView mWxCheckIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mWxCheckIv == null) {
        break missingId;
      }

      id = R.id.m_wx_iv;
      ImageView mWxIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mWxIv == null) {
        break missingId;
      }

      id = R.id.m_wx_ll;
      RelativeLayout mWxLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mWxLl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PayDialogBinding((LinearLayout) rootView, mAlipayCheckIv, mAlipayIv, mAlipayLl,
          mConfirmPayTv, mDivider1, mDivider2, mWxCheckIv, mWxIv, mWxLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog root, which bind needs. parent must
    // be non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
