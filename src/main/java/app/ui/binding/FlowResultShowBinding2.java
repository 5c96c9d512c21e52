package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Holds the 28 required child views of activity_flow_result_show_v2 plus its ConstraintLayout
 * root. bind either finds every one or throws, so no field is ever null.
 */
public final class FlowResultShowBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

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
    public final LottieAnimationView ivGif;

    @NonNull
    public final LinearLayout llGroupArrow;

    @NonNull
    public final TextView compareTv;

    @NonNull
    public final LinearLayout copyLayout;

    @NonNull
    public final TextView originalityTv;

    @NonNull
    public final LinearLayout pptLayout;

    @NonNull
    public final EditText resultDeepText;

    @NonNull
    public final EditText resultText;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final PageTitleBar pageTitleBar;

    @NonNull
    public final LinearLayout resultComparingLayout;

    @NonNull
    public final LinearLayout resultLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView copyText;

    @NonNull
    public final TextView illegalTexts;

    @NonNull
    public final TextView rspTip;

    @NonNull
    public final TextView rspTipTime;

    /**
     * Argument order must match the call at the end of bind. Eleven parameters are LinearLayout
     * and ten are TextView, so swapping two of the same type still compiles and binds the wrong
     * views.
     */
    private FlowResultShowBinding2(@NonNull ConstraintLayout rootView, @NonNull LinearLayout assistantToolBar,
            @NonNull TextView btnContinueOptimize,
            @NonNull LinearLayout btnExportContainer,
            @NonNull LinearLayout btnRestore,
            @NonNull LinearLayout btnRewind,
            @NonNull LinearLayout btnSaveContainer,
            @NonNull TextView exportTv,
            @NonNull LinearLayout floatingButton,
            @NonNull ImageView ivArrowRight,
            @NonNull LottieAnimationView ivGif,
            @NonNull LinearLayout llGroupArrow,
            @NonNull TextView compareTv,
            @NonNull LinearLayout copyLayout,
            @NonNull TextView originalityTv,
            @NonNull LinearLayout pptLayout,
            @NonNull EditText resultDeepText,
            @NonNull EditText resultText,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull PageTitleBar pageTitleBar,
            @NonNull LinearLayout resultComparingLayout,
            @NonNull LinearLayout resultLayout,
            @NonNull RelativeLayout relativeLayout,
            @NonNull TextView saveText,
            @NonNull TextView sizeText,
            @NonNull TextView copyText,
            @NonNull TextView illegalTexts,
            @NonNull TextView rspTip,
            @NonNull TextView rspTipTime) {
        this.root = rootView;
        this.assistantToolBar = assistantToolBar;
        this.btnContinueOptimize = btnContinueOptimize;
        this.btnExportContainer = btnExportContainer;
        this.btnRestore = btnRestore;
        this.btnRewind = btnRewind;
        this.btnSaveContainer = btnSaveContainer;
        this.exportTv = exportTv;
        this.floatingButton = floatingButton;
        this.ivArrowRight = ivArrowRight;
        this.ivGif = ivGif;
        this.llGroupArrow = llGroupArrow;
        this.compareTv = compareTv;
        this.copyLayout = copyLayout;
        this.originalityTv = originalityTv;
        this.pptLayout = pptLayout;
        this.resultDeepText = resultDeepText;
        this.resultText = resultText;
        this.nestedScrollView = nestedScrollView;
        this.pageTitleBar = pageTitleBar;
        this.resultComparingLayout = resultComparingLayout;
        this.resultLayout = resultLayout;
        this.relativeLayout = relativeLayout;
        this.saveText = saveText;
        this.sizeText = sizeText;
        this.copyText = copyText;
        this.illegalTexts = illegalTexts;
        this.rspTip = rspTip;
        this.rspTipTime = rspTipTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Works on an already inflated view. The root must be a ConstraintLayout, and every listed id
     * must exist below it.
     */
    @NonNull
    public static FlowResultShowBinding2 bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it holds the id of the first missing
        // view for the message below.
        int id;
        // The block ends only by returning or by break. The throw after it is reached only when
        // some view was not found.
        missingId: {
            // Lookups run in this order and stop at the first null. If several views are missing,
            // only the first one is reported.
            id = R.id.assistant_tool_bar;
            LinearLayout assistantToolBar = ViewBindings.findChildViewById(rootView, id);
            if (assistantToolBar == null) {
                break missingId;
            }

            id = R.id.btn_continue_optimize;
            TextView btnContinueOptimize = ViewBindings.findChildViewById(rootView, id);
            if (btnContinueOptimize == null) {
                break missingId;
            }

            id = R.id.btn_export_container;
            LinearLayout btnExportContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnExportContainer == null) {
                break missingId;
            }

            id = R.id.btn_restore;
            LinearLayout btnRestore = ViewBindings.findChildViewById(rootView, id);
            if (btnRestore == null) {
                break missingId;
            }

            id = R.id.btn_rewind;
            LinearLayout btnRewind = ViewBindings.findChildViewById(rootView, id);
            if (btnRewind == null) {
                break missingId;
            }

            id = R.id.btn_save_container;
            LinearLayout btnSaveContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveContainer == null) {
                break missingId;
            }

            id = R.id.export_tv;
            TextView exportTv = ViewBindings.findChildViewById(rootView, id);
            if (exportTv == null) {
                break missingId;
            }

            id = R.id.floating_button;
            LinearLayout floatingButton = ViewBindings.findChildViewById(rootView, id);
            if (floatingButton == null) {
                break missingId;
            }

            id = R.id.ivArrowRight;
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }

            id = R.id.iv_gif;
            // The declared type is checked at this assignment. If the layout puts a different view
            // type under iv_gif, this throws ClassCastException rather than the missing-view
            // exception.
            LottieAnimationView ivGif = ViewBindings.findChildViewById(rootView, id);
            if (ivGif == null) {
                break missingId;
            }

            id = R.id.llGroupArrow;
            LinearLayout llGroupArrow = ViewBindings.findChildViewById(rootView, id);
            if (llGroupArrow == null) {
                break missingId;
            }

            id = R.id.m_compare_tv;
            TextView compareTv = ViewBindings.findChildViewById(rootView, id);
            if (compareTv == null) {
                break missingId;
            }

            id = R.id.m_copy;
            LinearLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
            if (copyLayout == null) {
                break missingId;
            }

            id = R.id.m_originality_tv;
            TextView originalityTv = ViewBindings.findChildViewById(rootView, id);
            if (originalityTv == null) {
                break missingId;
            }

            id = R.id.m_ppt;
            LinearLayout pptLayout = ViewBindings.findChildViewById(rootView, id);
            if (pptLayout == null) {
                break missingId;
            }

            id = R.id.m_result_deep_tv;
            EditText resultDeepText = ViewBindings.findChildViewById(rootView, id);
            if (resultDeepText == null) {
                break missingId;
            }

            id = R.id.m_result_tv;
            EditText resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            id = R.id.nested_scrollview;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.page_title_bar;
            // Same type rule as above: a view at page_title_bar must be a PageTitleBar, or the
            // assignment throws ClassCastException.
            PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (pageTitleBar == null) {
                break missingId;
            }

            id = R.id.result_comparing_ll;
            LinearLayout resultComparingLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultComparingLayout == null) {
                break missingId;
            }

            id = R.id.result_ll;
            LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultLayout == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.save_tv;
            TextView saveText = ViewBindings.findChildViewById(rootView, id);
            if (saveText == null) {
                break missingId;
            }

            id = R.id.size_tv;
            TextView sizeText = ViewBindings.findChildViewById(rootView, id);
            if (sizeText == null) {
                break missingId;
            }

            id = R.id.tvCopy;
            TextView copyText = ViewBindings.findChildViewById(rootView, id);
            if (copyText == null) {
                break missingId;
            }

            id = R.id.tvIllegalTexts;
            TextView illegalTexts = ViewBindings.findChildViewById(rootView, id);
            if (illegalTexts == null) {
                break missingId;
            }

            id = R.id.tvRspTip;
            TextView rspTip = ViewBindings.findChildViewById(rootView, id);
            if (rspTip == null) {
                break missingId;
            }

            id = R.id.tvRspTipTime;
            TextView rspTipTime = ViewBindings.findChildViewById(rootView, id);
            if (rspTipTime == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
            return new FlowResultShowBinding2((ConstraintLayout) rootView, assistantToolBar, btnContinueOptimize, btnExportContainer, btnRestore, btnRewind, btnSaveContainer, exportTv, floatingButton, ivArrowRight, ivGif, llGroupArrow, compareTv, copyLayout, originalityTv, pptLayout, resultDeepText, resultText, nestedScrollView, pageTitleBar, resultComparingLayout, resultLayout, relativeLayout, saveText, sizeText, copyText, illegalTexts, rspTip, rspTipTime);
        }
        // getResourceName returns the full "package:type/entry" name, so the message identifies
        // the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so callers that catch it must catch
        // that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FlowResultShowBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater drops the root element's layout_ attributes. Those sizes
        // and margins then fall back to whatever container later adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlowResultShowBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent still supplies layout params; attaching
        // is done explicitly next.
        View root = inflater.inflate(R.layout.activity_flow_result_show_v2, parent, false);
        // A true flag with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. If a view is missing, the root stays attached to parent even
        // though the exception is thrown.
        return bind(root);
    }
}
