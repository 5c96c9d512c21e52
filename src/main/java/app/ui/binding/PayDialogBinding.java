package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Binding class for dialog_pay.xml
 */
public final class PayDialogBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final LinearLayout rootLayout;

  @NullabilityAnnotations.NonNull
  public final ImageView alipayCheckImage;

  @NullabilityAnnotations.NonNull
  public final ImageView alipayImage;

  @NullabilityAnnotations.NonNull
  public final RelativeLayout alipayLayout;

  @NullabilityAnnotations.NonNull
  public final TextView confirmPayText;

  @NullabilityAnnotations.NonNull
  public final View divider1;

  @NullabilityAnnotations.NonNull
  public final View divider2;

  @NullabilityAnnotations.NonNull
  public final ImageView wxCheckImage;

  @NullabilityAnnotations.NonNull
  public final ImageView wxImage;

  @NullabilityAnnotations.NonNull
  public final RelativeLayout wxLayout;

  private PayDialogBinding(@NullabilityAnnotations.NonNull LinearLayout rootView,
                           @NullabilityAnnotations.NonNull ImageView mAlipayCheckIv,
                           @NullabilityAnnotations.NonNull ImageView mAlipayIv,
                           @NullabilityAnnotations.NonNull RelativeLayout mAlipayLl,
                           @NullabilityAnnotations.NonNull TextView mConfirmPayTv,
                           @NullabilityAnnotations.NonNull View mDivider1,
                           @NullabilityAnnotations.NonNull View mDivider2,
                           @NullabilityAnnotations.NonNull ImageView mWxCheckIv,
                           @NullabilityAnnotations.NonNull ImageView mWxIv,
                           @NullabilityAnnotations.NonNull RelativeLayout mWxLl) {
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
  @NullabilityAnnotations.NonNull
  public static PayDialogBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    int id;
    missingId: {
      // Casts to ImageView, TextView or RelativeLayout follow the field types. A view of another
      // class under the same ID throws ClassCastException rather than the missing-view error.
      id = R.ViewIds.m_alipay_check_iv;
      ImageView mAlipayCheckIv = (ImageView) BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (mAlipayCheckIv == null) {
        break missingId;
      }

      id = R.ViewIds.m_alipay_iv;
      ImageView mAlipayIv = (ImageView) BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (mAlipayIv == null) {
        break missingId;
      }

      id = R.ViewIds.m_alipay_ll;
      RelativeLayout mAlipayLl = (RelativeLayout) BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (mAlipayLl == null) {
        break missingId;
      }

      id = R.ViewIds.m_confirm_pay_tv;
      TextView mConfirmPayTv = (TextView) BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (mConfirmPayTv == null) {
        break missingId;
      }

      // Dividers are kept as plain View with no cast, so any view type with these IDs binds.
      id = R.ViewIds.m_divider_1;
      View mDivider1 = BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (mDivider1 == null) {
        break missingId;
      }

      id = R.ViewIds.m_divider_2;
      View mDivider2 = BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (mDivider2 == null) {
        break missingId;
      }

      id = R.ViewIds.m_wx_check_iv;
      ImageView mWxCheckIv = (ImageView) BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (mWxCheckIv == null) {
        break missingId;
      }

      id = R.ViewIds.m_wx_iv;
      ImageView mWxIv = (ImageView) BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (mWxIv == null) {
        break missingId;
      }

      id = R.ViewIds.m_wx_ll;
      RelativeLayout mWxLl = (RelativeLayout) BindingSupport.ViewFinder.findChildViewById(rootView, id);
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

  @NullabilityAnnotations.NonNull
  public static PayDialogBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @Override
  @NullabilityAnnotations.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NullabilityAnnotations.NonNull
  public static PayDialogBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
                                         @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog root, which bind needs. parent must
    // be non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
