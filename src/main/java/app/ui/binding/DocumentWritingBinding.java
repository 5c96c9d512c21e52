package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Holds typed references to the views of activity_document_writing, resolved once in bind so
 * callers avoid repeated id lookups. Every public field is non-null once an instance exists,
 * because bind throws before constructing if any view is absent.
 */
public final class DocumentWritingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChineseNumberEditText input;

    @NonNull
    public final ImageView decorateImage;

    @NonNull
    public final ImageView titleIcon;

    @NonNull
    public final ImageView topBackground;

    @NonNull
    public final LinearLayout collectLayout;

    @NonNull
    public final LinearLayout collectRecordLayout;

    @NonNull
    public final LinearLayout topRightLayout;

    @NonNull
    public final LinearLayout historyLayout;

    @NonNull
    public final ImageView modelImage;

    @NonNull
    public final LinearLayout modelLayout;

    @NonNull
    public final TextView modelText;

    @NonNull
    public final LinearLayout writeSettingLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final PageTitleBar titleBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView modList;

    @NonNull
    public final TextView clearText;

    @NonNull
    public final TextView headerSubtitle;

    @NonNull
    public final TextView pasteText;

    @NonNull
    public final TextView startCreateText;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final TextView wordCountText;

    /**
     * Parameter names follow the layout ids, and the fields use different names. For example, the
     * m_history_tv view is a LinearLayout and ends up in historyLayout. Argument order must match
     * the call in bind, because many parameters share a type and a swap would still compile.
     */
    private DocumentWritingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChineseNumberEditText etInput, @NonNull ImageView ivDecorate,
            @NonNull ImageView ivTitleIcon, @NonNull ImageView ivTopBg,
            @NonNull LinearLayout llCollect, @NonNull LinearLayout llCollectRecord,
            @NonNull LinearLayout llTopRight, @NonNull LinearLayout mHistoryTv,
            @NonNull ImageView mModelIv, @NonNull LinearLayout mModelLl, @NonNull TextView mModelTv,
            @NonNull LinearLayout mWriteSettingLl, @NonNull NestedScrollView nestedScrollView,
            @NonNull PageTitleBar pageTitleBar, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView rvModList, @NonNull TextView tvClear,
            @NonNull TextView tvHeaderSubtitle, @NonNull TextView tvPaste,
            @NonNull TextView tvStartCreate, @NonNull TextView tvTips,
            @NonNull TextView tvWordCount) {
        this.rootView = rootView;
        this.input = etInput;
        this.decorateImage = ivDecorate;
        this.titleIcon = ivTitleIcon;
        this.topBackground = ivTopBg;
        this.collectLayout = llCollect;
        this.collectRecordLayout = llCollectRecord;
        this.topRightLayout = llTopRight;
        this.historyLayout = mHistoryTv;
        this.modelImage = mModelIv;
        this.modelLayout = mModelLl;
        this.modelText = mModelTv;
        this.writeSettingLayout = mWriteSettingLl;
        this.scrollView = nestedScrollView;
        this.titleBar = pageTitleBar;
        this.recyclerView = recyclerView;
        this.modList = rvModList;
        this.clearText = tvClear;
        this.headerSubtitle = tvHeaderSubtitle;
        this.pasteText = tvPaste;
        this.startCreateText = tvStartCreate;
        this.tipsText = tvTips;
        this.wordCountText = tvWordCount;
    }

    /**
     * Returns the ConstraintLayout that was passed to bind, so this is the view to show or add to
     * a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params.
     */
    @NonNull
    public static DocumentWritingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and adds the root itself when asked. Passing
     * parent still lets the inflater build layout params for it. attachToParent true requires a
     * non-null parent, or addView throws a NullPointerException.
     */
    @NonNull
    public static DocumentWritingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_document_writing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view among the descendants of rootView in field order and fails on
     * the first missing one. rootView must itself be a ConstraintLayout, or the cast on return
     * throws ClassCastException.
     */
    @NonNull
    public static DocumentWritingBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error.
        int id;
        missingId: {
            id = R.id.et_input;
            ChineseNumberEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.iv_decorate;
            ImageView decorateImage = ViewBindings.findChildViewById(rootView, id);
            if (decorateImage == null) {
                break missingId;
            }

            id = R.id.iv_title_icon;
            ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
            if (titleIcon == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            ImageView topBackground = ViewBindings.findChildViewById(rootView, id);
            if (topBackground == null) {
                break missingId;
            }

            id = R.id.ll_collect;
            LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
            if (collectLayout == null) {
                break missingId;
            }

            id = R.id.ll_collect_record;
            LinearLayout collectRecordLayout = ViewBindings.findChildViewById(rootView, id);
            if (collectRecordLayout == null) {
                break missingId;
            }

            id = R.id.ll_top_right;
            LinearLayout topRightLayout = ViewBindings.findChildViewById(rootView, id);
            if (topRightLayout == null) {
                break missingId;
            }

            id = R.id.m_history_tv;
            LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyLayout == null) {
                break missingId;
            }

            id = R.id.m_model_iv;
            ImageView modelImage = ViewBindings.findChildViewById(rootView, id);
            if (modelImage == null) {
                break missingId;
            }

            id = R.id.m_model_ll;
            LinearLayout modelLayout = ViewBindings.findChildViewById(rootView, id);
            if (modelLayout == null) {
                break missingId;
            }

            id = R.id.m_model_tv;
            TextView modelText = ViewBindings.findChildViewById(rootView, id);
            if (modelText == null) {
                break missingId;
            }

            id = R.id.m_write_setting_ll;
            LinearLayout writeSettingLayout = ViewBindings.findChildViewById(rootView, id);
            if (writeSettingLayout == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.page_title_bar;
            PageTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The keyword example dialog also uses the recyclerView id. Lookups stay within
            // rootView, so the two layouts do not collide.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rvModList;
            RecyclerView modList = ViewBindings.findChildViewById(rootView, id);
            if (modList == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView clearText = ViewBindings.findChildViewById(rootView, id);
            if (clearText == null) {
                break missingId;
            }

            id = R.id.tv_header_subtitle;
            TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (headerSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_paste;
            TextView pasteText = ViewBindings.findChildViewById(rootView, id);
            if (pasteText == null) {
                break missingId;
            }

            id = R.id.tv_start_create;
            TextView startCreateText = ViewBindings.findChildViewById(rootView, id);
            if (startCreateText == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.tv_word_count;
            TextView wordCountText = ViewBindings.findChildViewById(rootView, id);
            if (wordCountText == null) {
                break missingId;
            }

            return new DocumentWritingBinding((ConstraintLayout) rootView, input, decorateImage,
                    titleIcon, topBackground, collectLayout, collectRecordLayout, topRightLayout,
                    historyLayout, modelImage, modelLayout, modelText, writeSettingLayout,
                    scrollView, titleBar, recyclerView, modList, clearText, headerSubtitle,
                    pasteText, startCreateText, tipsText, wordCountText);
        }
        // getResourceName yields the full name, such as package:id/et_input, so the message names
        // the layout id rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
