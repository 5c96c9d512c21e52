package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.baseutils.widget.GridViewForScrollView;
import com.zenlenia.wenshu.R;

/**
 * Typed view holder for activity_charge_material_gwxz with seventeen required child views; bind
 * fails if any one of them is absent.
 */
public final class ChargeMaterialBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout root;

    @androidx.annotation.NonNull
    public final CountdownView countdown;

    @androidx.annotation.NonNull
    public final ConstraintLayout cons;

    @androidx.annotation.NonNull
    public final ImageView backIcon;

    @androidx.annotation.NonNull
    public final FrameLayout couponLayout;

    /**
     * Typed only as View, so callers can rely on no subclass methods, and bind does no cast for
     * it.
     */
    @androidx.annotation.NonNull
    public final View line;

    @androidx.annotation.NonNull
    public final GradientView payButton;

    @androidx.annotation.NonNull
    public final ImageView rightIcon1;

    @androidx.annotation.NonNull
    public final ImageView rightIcon2;

    @androidx.annotation.NonNull
    public final ImageView rightIcon3;

    @androidx.annotation.NonNull
    public final ImageView rightIcon4;

    @androidx.annotation.NonNull
    public final GridViewForScrollView vipGrid;

    @androidx.annotation.NonNull
    public final CheckBox agreementCheck;

    @androidx.annotation.NonNull
    public final TextView agreementText;

    /**
     * A nested RelativeLayout with id rl, separate from the RelativeLayout root.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rl;

    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;

    @androidx.annotation.NonNull
    public final TextView discountAmount;

    @androidx.annotation.NonNull
    public final RecyclerView evaluationList;

    /**
     * Eighteen positional parameters, several sharing a type (five ImageViews, two TextViews, two
     * RelativeLayouts); a reordering still compiles, so the argument order in bind must track this
     * list exactly.
     */
    private ChargeMaterialBinding(@androidx.annotation.NonNull RelativeLayout root, @androidx.annotation.NonNull CountdownView countdown, @androidx.annotation.NonNull ConstraintLayout cons, @androidx.annotation.NonNull ImageView backIcon, @androidx.annotation.NonNull FrameLayout couponLayout, @androidx.annotation.NonNull View line, @androidx.annotation.NonNull GradientView payButton, @androidx.annotation.NonNull ImageView rightIcon1, @androidx.annotation.NonNull ImageView rightIcon2, @androidx.annotation.NonNull ImageView rightIcon3, @androidx.annotation.NonNull ImageView rightIcon4, @androidx.annotation.NonNull GridViewForScrollView vipGrid, @androidx.annotation.NonNull CheckBox agreementCheck, @androidx.annotation.NonNull TextView agreementText, @androidx.annotation.NonNull RelativeLayout rl, @androidx.annotation.NonNull NestedScrollView scrollView, @androidx.annotation.NonNull TextView discountAmount, @androidx.annotation.NonNull RecyclerView evaluationList) {
        this.root = root;
        this.countdown = countdown;
        this.cons = cons;
        this.backIcon = backIcon;
        this.couponLayout = couponLayout;
        this.line = line;
        this.payButton = payButton;
        this.rightIcon1 = rightIcon1;
        this.rightIcon2 = rightIcon2;
        this.rightIcon3 = rightIcon3;
        this.rightIcon4 = rightIcon4;
        this.vipGrid = vipGrid;
        this.agreementCheck = agreementCheck;
        this.agreementText = agreementText;
        this.rl = rl;
        this.scrollView = scrollView;
        this.discountAmount = discountAmount;
        this.evaluationList = evaluationList;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ChargeMaterialBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so the exception names
            // only the earliest missing id; a second missing view shows up only after the first is
            // restored.
            id = R.id.cdv_countdown;
            CountdownView cdvCountdown = (CountdownView) rootView.findViewById(id);
            if (cdvCountdown == null) {
                break missingId;
            }

            id = R.id.cons;
            ConstraintLayout cons = (ConstraintLayout) rootView.findViewById(id);
            if (cons == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_coupon;
            FrameLayout llCoupon = (FrameLayout) rootView.findViewById(id);
            if (llCoupon == null) {
                break missingId;
            }

            id = R.id.m_line;
            // No cast, because the field is a plain View; any view type under m_line is accepted.
            View mLine = rootView.findViewById(id);
            if (mLine == null) {
                break missingId;
            }

            id = R.id.m_pay_tv;
            // m_pay_tv must be the baseutils GradientView; a different view class under that id
            // throws ClassCastException, not the missing-view error.
            GradientView mPayTv = (GradientView) rootView.findViewById(id);
            if (mPayTv == null) {
                break missingId;
            }

            id = R.id.m_right_iv_01;
            ImageView mRightIv01 = (ImageView) rootView.findViewById(id);
            if (mRightIv01 == null) {
                break missingId;
            }

            id = R.id.m_right_iv_02;
            ImageView mRightIv02 = (ImageView) rootView.findViewById(id);
            if (mRightIv02 == null) {
                break missingId;
            }

            id = R.id.m_right_iv_03;
            ImageView mRightIv03 = (ImageView) rootView.findViewById(id);
            if (mRightIv03 == null) {
                break missingId;
            }

            id = R.id.m_right_iv_04;
            ImageView mRightIv04 = (ImageView) rootView.findViewById(id);
            if (mRightIv04 == null) {
                break missingId;
            }

            id = R.id.m_vip_gv;
            GridViewForScrollView mVipGv = (GridViewForScrollView) rootView.findViewById(id);
            if (mVipGv == null) {
                break missingId;
            }

            id = R.id.membership_agreement_cb;
            CheckBox membershipAgreementCb = (CheckBox) rootView.findViewById(id);
            if (membershipAgreementCb == null) {
                break missingId;
            }

            id = R.id.membership_agreement_tv;
            TextView membershipAgreementTv = (TextView) rootView.findViewById(id);
            if (membershipAgreementTv == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = (RelativeLayout) rootView.findViewById(id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.scrollview;
            NestedScrollView scrollview = (NestedScrollView) rootView.findViewById(id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.tv_discount_amount;
            TextView tvDiscountAmount = (TextView) rootView.findViewById(id);
            if (tvDiscountAmount == null) {
                break missingId;
            }

            id = R.id.user_evaluation_rv;
            RecyclerView userEvaluationRv = (RecyclerView) rootView.findViewById(id);
            if (userEvaluationRv == null) {
                break missingId;
            }

            // Argument order follows the constructor, so locals map by position: mPayTv to
            // payButton, mVipGv to vipGrid, and membershipAgreementCb and membershipAgreementTv to
            // agreementCheck and agreementText.
            return new ChargeMaterialBinding((RelativeLayout) rootView, cdvCountdown, cons, ivBack, llCoupon,
                    mLine, mPayTv, mRightIv01, mRightIv02, mRightIv03, mRightIv04, mVipGv, membershipAgreementCb,
                    membershipAgreementTv, rl, scrollview, tvDiscountAmount, userEvaluationRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ChargeMaterialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ChargeMaterialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attaching is done separately, so a false
        // attachToParent leaves the root detached.
        View root = inflater.inflate(R.layout.activity_charge_material_gwxz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
