package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binding for R.layout.activity_charge_material_gwxz, with a RelativeLayout root and eighteen
 * required child views. A layout missing any one of them cannot be bound.
 */
public final class ActivityChargeMaterialGwxzBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final CountdownView countdown;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final FrameLayout couponLayout;

    @NonNull
    public final View line;

    @NonNull
    public final GradientView payView;

    @NonNull
    public final ImageView rightIcon1;

    @NonNull
    public final ImageView rightIcon2;

    @NonNull
    public final ImageView rightIcon3;

    @NonNull
    public final ImageView rightIcon4;

    @NonNull
    public final RecyclerView vipList;

    @NonNull
    public final CheckBox membershipAgreementBox;

    @NonNull
    public final TextView membershipAgreementText;

    @NonNull
    public final PageTitleBar titleBar;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView discountAmountTv;

    @NonNull
    public final TextView productTipTv;

    @NonNull
    public final RecyclerView userEvaluationList;

    /**
     * Only bind calls this, and only after every view has been found, so no field is ever null.
     */
    private ActivityChargeMaterialGwxzBinding(@NonNull RelativeLayout rootView,
        @NonNull CountdownView countdown,
        @NonNull ConstraintLayout constraint,
        @NonNull FrameLayout couponLayout, @NonNull View line,
        @NonNull GradientView payView, @NonNull ImageView rightIcon1,
        @NonNull ImageView rightIcon2,
        @NonNull ImageView rightIcon3,
        @NonNull ImageView rightIcon4,
        @NonNull RecyclerView vipList,
        @NonNull CheckBox membershipAgreementBox,
        @NonNull TextView membershipAgreementText,
        @NonNull PageTitleBar titleBar,
        @NonNull RelativeLayout contentLayout,
        @NonNull NestedScrollView scrollView,
        @NonNull TextView discountAmountTv,
        @NonNull TextView productTipTv,
        @NonNull RecyclerView userEvaluationList) {
      this.root = rootView;
      this.countdown = countdown;
      this.constraint = constraint;
      this.couponLayout = couponLayout;
      this.line = line;
      this.payView = payView;
      this.rightIcon1 = rightIcon1;
      this.rightIcon2 = rightIcon2;
      this.rightIcon3 = rightIcon3;
      this.rightIcon4 = rightIcon4;
      this.vipList = vipList;
      this.membershipAgreementBox = membershipAgreementBox;
      this.membershipAgreementText = membershipAgreementText;
      this.titleBar = titleBar;
      this.contentLayout = contentLayout;
      this.scrollView = scrollView;
      this.discountAmountTv = discountAmountTv;
      this.productTipTv = productTipTv;
      this.userEvaluationList = userEvaluationList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return root;
    }

    @NonNull
    public static ActivityChargeMaterialGwxzBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChargeMaterialGwxzBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout params only. Attaching is done below, so the returned binding
      // always wraps the inflated root.
      View root = inflater.inflate(R.layout.activity_charge_material_gwxz, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityChargeMaterialGwxzBinding bind(
        @NonNull View rootView) {
      // Each step stores its id before the lookup. Breaking out of the block leaves id at the
      // first view not found, in the order below, and that id's name goes into the exception.
      int id;
      missingId: {
        id = R.id.cdv_countdown;
        // findChildViewById searches the descendants of rootView, not rootView itself. Its result
        // is cast to the declared type, so a view of another class under this id throws
        // ClassCastException.
        CountdownView countdown = ViewBindings.findChildViewById(rootView, R.id.cdv_countdown);
        if (countdown == null) {
          break missingId;
        }

        id = R.id.cons;
        ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, R.id.cons);
        if (constraint == null) {
          break missingId;
        }

        id = R.id.ll_coupon;
        FrameLayout couponLayout = ViewBindings.findChildViewById(rootView, R.id.ll_coupon);
        if (couponLayout == null) {
          break missingId;
        }

        id = R.id.m_line;
        // Declared as a plain View, so any view class under m_line is accepted.
        View line = ViewBindings.findChildViewById(rootView, R.id.m_line);
        if (line == null) {
          break missingId;
        }

        id = R.id.m_pay_tv;
        GradientView payView = ViewBindings.findChildViewById(rootView, R.id.m_pay_tv);
        if (payView == null) {
          break missingId;
        }

        id = R.id.m_right_iv_01;
        ImageView rightIcon1 = ViewBindings.findChildViewById(rootView, R.id.m_right_iv_01);
        if (rightIcon1 == null) {
          break missingId;
        }

        id = R.id.m_right_iv_02;
        ImageView rightIcon2 = ViewBindings.findChildViewById(rootView, R.id.m_right_iv_02);
        if (rightIcon2 == null) {
          break missingId;
        }

        id = R.id.m_right_iv_03;
        ImageView rightIcon3 = ViewBindings.findChildViewById(rootView, R.id.m_right_iv_03);
        if (rightIcon3 == null) {
          break missingId;
        }

        id = R.id.m_right_iv_04;
        ImageView rightIcon4 = ViewBindings.findChildViewById(rootView, R.id.m_right_iv_04);
        if (rightIcon4 == null) {
          break missingId;
        }

        id = R.id.m_vip_gv;
        RecyclerView vipList = ViewBindings.findChildViewById(rootView, R.id.m_vip_gv);
        if (vipList == null) {
          break missingId;
        }

        id = R.id.membership_agreement_cb;
        CheckBox membershipAgreementBox = ViewBindings.findChildViewById(rootView, R.id.membership_agreement_cb);
        if (membershipAgreementBox == null) {
          break missingId;
        }

        id = R.id.membership_agreement_tv;
        TextView membershipAgreementText = ViewBindings.findChildViewById(rootView, R.id.membership_agreement_tv);
        if (membershipAgreementText == null) {
          break missingId;
        }

        id = R.id.page_title_bar;
        PageTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.page_title_bar);
        if (titleBar == null) {
          break missingId;
        }

        id = R.id.rl;
        RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.rl);
        if (contentLayout == null) {
          break missingId;
        }

        id = R.id.scrollview;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollview);
        if (scrollView == null) {
          break missingId;
        }

        id = R.id.tv_discount_amount;
        TextView discountAmountTv = ViewBindings.findChildViewById(rootView, R.id.tv_discount_amount);
        if (discountAmountTv == null) {
          break missingId;
        }

        id = R.id.tv_product_tip;
        TextView productTipTv = ViewBindings.findChildViewById(rootView, R.id.tv_product_tip);
        if (productTipTv == null) {
          break missingId;
        }

        id = R.id.user_evaluation_rv;
        RecyclerView userEvaluationList = ViewBindings.findChildViewById(rootView, R.id.user_evaluation_rv);
        if (userEvaluationList == null) {
          break missingId;
        }

        // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException.
        return new ActivityChargeMaterialGwxzBinding((RelativeLayout) rootView, countdown, constraint,
            couponLayout, line, payView, rightIcon1, rightIcon2, rightIcon3, rightIcon4, vipList,
            membershipAgreementBox, membershipAgreementText, titleBar, contentLayout, scrollView,
            discountAmountTv, productTipTv, userEvaluationList);
      }
      // getResourceName turns the numeric id into its package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
