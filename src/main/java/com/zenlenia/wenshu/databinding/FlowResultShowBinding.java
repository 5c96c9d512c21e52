package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.widget.StreamEditTextV2;

/**
 * Holds typed references to every view with an id in activity_flow_result_show_v2. bind() finds
 * all of them before building an instance, so none of the public fields is ever null.
 */
public final class FlowResultShowBinding implements ViewBinding {
    /**
     * bind() casts the root to ConstraintLayout, so the layout's root tag must stay that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout assistantToolBar;

    @NonNull
    public final TextView btnContinueOptimize;

    @NonNull
    public final LinearLayout btnExportContainer;

    @NonNull
    public final LinearLayout btnRestore;

    @NonNull
    public final LinearLayout btnRewind;

    @NonNull
    public final LinearLayout btnSaveContainer;

    @NonNull
    public final TextView exportTv;

    @NonNull
    public final LinearLayout floatingButton;

    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LottieAnimationView ivGif;

    @NonNull
    public final LinearLayout llGroupArrow;

    @NonNull
    public final TextView mCompareTv;

    @NonNull
    public final LinearLayout mCopy;

    @NonNull
    public final TextView mOriginalityTv;

    @NonNull
    public final LinearLayout mPpt;

    @NonNull
    public final StreamEditTextV2 mResultDeepTv;

    @NonNull
    public final StreamEditTextV2 mResultTv;

    @NonNull
    public final TextView mRightTv;

    @NonNull
    public final NestedScrollView nestedScrollview;

    @NonNull
    public final LinearLayout resultComparingLl;

    @NonNull
    public final LinearLayout resultLl;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView saveTv;

    @NonNull
    public final TextView sizeTv;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvIllegalTexts;

    @NonNull
    public final TextView tvRspTip;

    @NonNull
    public final TextView tvRspTipTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so the only ways to get an instance are inflate() and bind(), and both look up
     * every view first.
     */
    private FlowResultShowBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout assistantToolBar, @NonNull TextView btnContinueOptimize,
            @NonNull LinearLayout btnExportContainer, @NonNull LinearLayout btnRestore,
            @NonNull LinearLayout btnRewind, @NonNull LinearLayout btnSaveContainer,
            @NonNull TextView exportTv, @NonNull LinearLayout floatingButton,
            @NonNull ImageView ivArrowRight, @NonNull ImageView ivBack,
            @NonNull LottieAnimationView ivGif, @NonNull LinearLayout llGroupArrow,
            @NonNull TextView mCompareTv, @NonNull LinearLayout mCopy,
            @NonNull TextView mOriginalityTv, @NonNull LinearLayout mPpt,
            @NonNull StreamEditTextV2 mResultDeepTv, @NonNull StreamEditTextV2 mResultTv,
            @NonNull TextView mRightTv, @NonNull NestedScrollView nestedScrollview,
            @NonNull LinearLayout resultComparingLl, @NonNull LinearLayout resultLl,
            @NonNull RelativeLayout rl, @NonNull TextView saveTv, @NonNull TextView sizeTv,
            @NonNull TextView tvCopy, @NonNull TextView tvIllegalTexts,
            @NonNull TextView tvRspTip, @NonNull TextView tvRspTipTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.assistantToolBar = assistantToolBar;
        this.btnContinueOptimize = btnContinueOptimize;
        this.btnExportContainer = btnExportContainer;
        this.btnRestore = btnRestore;
        this.btnRewind = btnRewind;
        this.btnSaveContainer = btnSaveContainer;
        this.exportTv = exportTv;
        this.floatingButton = floatingButton;
        this.ivArrowRight = ivArrowRight;
        this.ivBack = ivBack;
        this.ivGif = ivGif;
        this.llGroupArrow = llGroupArrow;
        this.mCompareTv = mCompareTv;
        this.mCopy = mCopy;
        this.mOriginalityTv = mOriginalityTv;
        this.mPpt = mPpt;
        this.mResultDeepTv = mResultDeepTv;
        this.mResultTv = mResultTv;
        this.mRightTv = mRightTv;
        this.nestedScrollview = nestedScrollview;
        this.resultComparingLl = resultComparingLl;
        this.resultLl = resultLl;
        this.rl = rl;
        this.saveTv = saveTv;
        this.sizeTv = sizeTv;
        this.tvCopy = tvCopy;
        this.tvIllegalTexts = tvIllegalTexts;
        this.tvRspTip = tvRspTip;
        this.tvRspTipTime = tvRspTipTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same view that was passed to bind().
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_* attributes have nothing to resolve
     * against. The caller must attach the returned root itself.
     */
    @NonNull
    public static FlowResultShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, or parent.addView throws
     * NullPointerException. A non-null parent with attachToParent false only supplies layout
     * parameters for the root.
     */
    @NonNull
    public static FlowResultShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always false here so that inflate returns the layout's own root rather than
        // parent. The root is then added by hand below, and bind() always receives the layout
        // root.
        View root = inflater.inflate(R.layout.activity_flow_result_show_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view under rootView in field order and stops at the first one that is
     * absent. rootView must be a ConstraintLayout, or the cast in the return statement throws
     * ClassCastException. Each lookup also casts, so a view whose layout tag no longer matches its
     * field type fails here too.
     */
    @NonNull
    public static FlowResultShowBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first view that was not found.
        int id;
        missingId: {
            // The order of these checks decides which id is reported when several are missing.
            // Reordering them changes only the error message.
            id = R.id.assistant_tool_bar;
            LinearLayout assistantToolBar = (LinearLayout) rootView.findViewById(id);
            if (assistantToolBar == null) {
                break missingId;
            }

            id = R.id.btn_continue_optimize;
            TextView btnContinueOptimize = (TextView) rootView.findViewById(id);
            if (btnContinueOptimize == null) {
                break missingId;
            }

            id = R.id.btn_export_container;
            LinearLayout btnExportContainer = (LinearLayout) rootView.findViewById(id);
            if (btnExportContainer == null) {
                break missingId;
            }

            id = R.id.btn_restore;
            LinearLayout btnRestore = (LinearLayout) rootView.findViewById(id);
            if (btnRestore == null) {
                break missingId;
            }

            id = R.id.btn_rewind;
            LinearLayout btnRewind = (LinearLayout) rootView.findViewById(id);
            if (btnRewind == null) {
                break missingId;
            }

            id = R.id.btn_save_container;
            LinearLayout btnSaveContainer = (LinearLayout) rootView.findViewById(id);
            if (btnSaveContainer == null) {
                break missingId;
            }

            id = R.id.export_tv;
            TextView exportTv = (TextView) rootView.findViewById(id);
            if (exportTv == null) {
                break missingId;
            }

            id = R.id.floating_button;
            LinearLayout floatingButton = (LinearLayout) rootView.findViewById(id);
            if (floatingButton == null) {
                break missingId;
            }

            id = R.id.ivArrowRight;
            ImageView ivArrowRight = (ImageView) rootView.findViewById(id);
            if (ivArrowRight == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_gif;
            // iv_gif must be a LottieAnimationView in the layout. Any other view would pass the
            // null check and then fail this cast.
            LottieAnimationView ivGif = (LottieAnimationView) rootView.findViewById(id);
            if (ivGif == null) {
                break missingId;
            }

            id = R.id.llGroupArrow;
            LinearLayout llGroupArrow = (LinearLayout) rootView.findViewById(id);
            if (llGroupArrow == null) {
                break missingId;
            }

            id = R.id.m_compare_tv;
            TextView mCompareTv = (TextView) rootView.findViewById(id);
            if (mCompareTv == null) {
                break missingId;
            }

            id = R.id.m_copy;
            LinearLayout mCopy = (LinearLayout) rootView.findViewById(id);
            if (mCopy == null) {
                break missingId;
            }

            id = R.id.m_originality_tv;
            TextView mOriginalityTv = (TextView) rootView.findViewById(id);
            if (mOriginalityTv == null) {
                break missingId;
            }

            id = R.id.m_ppt;
            LinearLayout mPpt = (LinearLayout) rootView.findViewById(id);
            if (mPpt == null) {
                break missingId;
            }

            id = R.id.m_result_deep_tv;
            // Both result views must be StreamEditTextV2 instances in the layout, for the same
            // cast reason.
            StreamEditTextV2 mResultDeepTv = (StreamEditTextV2) rootView.findViewById(id);
            if (mResultDeepTv == null) {
                break missingId;
            }

            id = R.id.m_result_tv;
            StreamEditTextV2 mResultTv = (StreamEditTextV2) rootView.findViewById(id);
            if (mResultTv == null) {
                break missingId;
            }

            id = R.id.m_right_tv;
            TextView mRightTv = (TextView) rootView.findViewById(id);
            if (mRightTv == null) {
                break missingId;
            }

            id = R.id.nested_scrollview;
            NestedScrollView nestedScrollview = (NestedScrollView) rootView.findViewById(id);
            if (nestedScrollview == null) {
                break missingId;
            }

            id = R.id.result_comparing_ll;
            LinearLayout resultComparingLl = (LinearLayout) rootView.findViewById(id);
            if (resultComparingLl == null) {
                break missingId;
            }

            id = R.id.result_ll;
            LinearLayout resultLl = (LinearLayout) rootView.findViewById(id);
            if (resultLl == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = (RelativeLayout) rootView.findViewById(id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.save_tv;
            TextView saveTv = (TextView) rootView.findViewById(id);
            if (saveTv == null) {
                break missingId;
            }

            id = R.id.size_tv;
            TextView sizeTv = (TextView) rootView.findViewById(id);
            if (sizeTv == null) {
                break missingId;
            }

            id = R.id.tvCopy;
            TextView tvCopy = (TextView) rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tvIllegalTexts;
            TextView tvIllegalTexts = (TextView) rootView.findViewById(id);
            if (tvIllegalTexts == null) {
                break missingId;
            }

            id = R.id.tvRspTip;
            TextView tvRspTip = (TextView) rootView.findViewById(id);
            if (tvRspTip == null) {
                break missingId;
            }

            id = R.id.tvRspTipTime;
            TextView tvRspTipTime = (TextView) rootView.findViewById(id);
            if (tvRspTipTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null, so the constructor's
            // @NonNull parameters all hold.
            return new FlowResultShowBinding((ConstraintLayout) rootView, assistantToolBar,
                    btnContinueOptimize, btnExportContainer, btnRestore, btnRewind,
                    btnSaveContainer, exportTv, floatingButton, ivArrowRight, ivBack, ivGif,
                    llGroupArrow, mCompareTv, mCopy, mOriginalityTv, mPpt, mResultDeepTv,
                    mResultTv, mRightTv, nestedScrollview, resultComparingLl, resultLl, rl, saveTv,
                    sizeTv, tvCopy, tvIllegalTexts, tvRspTip, tvRspTipTime, tvTitle);
        }
        // id still holds the value from the failed lookup. getResourceName turns it into the
        // "package:type/entry" form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
