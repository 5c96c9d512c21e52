package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;

/**
 * Holds the views of dialog_use_coupon. bind looks up all twelve once, so every field is non-null
 * after construction and callers need no null checks.
 */
public final class UseCouponDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView alipayIv;

  @NonNull
  public final LinearLayout alipayLl;

  @NonNull
  public final GradientView buyTv;

  @NonNull
  public final ImageView choiceIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CountdownView couponTimeTv;

  @NonNull
  public final TextView discountPriceTv;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView wechatIv;

  @NonNull
  public final LinearLayout wechatLl;

  @NonNull
  public final TextView xieyiTv;

  private UseCouponDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView mAlipayIv,
      @NonNull LinearLayout mAlipayLl, @NonNull GradientView mBuyTv, @NonNull ImageView mChoiceIv,
      @NonNull ImageView mCloseIv, @NonNull CountdownView mCouponTimeTv,
      @NonNull TextView mDiscountPriceTv, @NonNull TextView mOldPriceTv, @NonNull TextView mPriceTv,
      @NonNull ImageView mWechatIv, @NonNull LinearLayout mWechatLl, @NonNull TextView mXieyiTv) {
    this.root = rootView;
    this.alipayIv = mAlipayIv;
    this.alipayLl = mAlipayLl;
    this.buyTv = mBuyTv;
    this.choiceIv = mChoiceIv;
    this.closeIv = mCloseIv;
    this.couponTimeTv = mCouponTimeTv;
    this.discountPriceTv = mDiscountPriceTv;
    this.oldPriceTv = mOldPriceTv;
    this.priceTv = mPriceTv;
    this.wechatIv = mWechatIv;
    this.wechatLl = mWechatLl;
    this.xieyiTv = mXieyiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UseCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have nothing to be read against
    // and are dropped. Pass a parent when the root's size matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, not the layout root, and bind
    // needs the root itself. The parent is still passed so the root gets fitting layout params.
    View root = inflater.inflate(R.layout.dialog_use_coupon, parent, false);
    // attachToParent may be true only when parent is non-null; otherwise this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseCouponDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Lookups run in field order, so when several views are absent the error names the first in
    // this sequence. Each cast throws ClassCastException if the layout gives that id a view of
    // another type.
    missingId: {
      id = R.id.m_alipay_iv;
      ImageView alipayIv = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (alipayIv == null) {
        break missingId;
      }

      id = R.id.m_alipay_ll;
      LinearLayout alipayLl = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (alipayLl == null) {
        break missingId;
      }

      id = R.id.m_buy_tv;
      GradientView buyTv = ((GradientView) ViewBindings.findChildViewById(rootView, id));
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.m_choice_iv;
      ImageView choiceIv = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (choiceIv == null) {
        break missingId;
      }

      id = R.id.m_close_iv;
      ImageView closeIv = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.m_coupon_time_tv;
      CountdownView couponTimeTv = ((CountdownView) ViewBindings.findChildViewById(rootView, id));
      if (couponTimeTv == null) {
        break missingId;
      }

      id = R.id.m_discount_price_tv;
      TextView discountPriceTv = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (discountPriceTv == null) {
        break missingId;
      }

      id = R.id.m_old_price_tv;
      TextView oldPriceTv = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.m_price_tv;
      TextView priceTv = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.m_wechat_iv;
      ImageView wechatIv = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (wechatIv == null) {
        break missingId;
      }

      id = R.id.m_wechat_ll;
      LinearLayout wechatLl = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (wechatLl == null) {
        break missingId;
      }

      id = R.id.m_xieyi_tv;
      TextView xieyiTv = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (xieyiTv == null) {
        break missingId;
      }

      // dialog_use_coupon's top element must be a LinearLayout, or this cast throws.
      return new UseCouponDialogBinding((LinearLayout) rootView, alipayIv, alipayLl, buyTv,
          choiceIv, closeIv, couponTimeTv, discountPriceTv, oldPriceTv, priceTv, wechatIv,
          wechatLl, xieyiTv);
    }
    // id still holds the failed lookup here, so the message ends in, say, id/m_close_iv when
    // closeIv was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
