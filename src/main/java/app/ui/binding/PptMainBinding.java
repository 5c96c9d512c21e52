package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handle on every view of the activity_ppt_main layout. Only bind() creates instances, and
 * it returns one only after every lookup has succeeded, so every public field is non-null and
 * final for the life of the binding.
 */
public final class PptMainBinding implements ViewBinding {
    /**
     * Not exposed directly; getRoot() is the only accessor. The public rl field refers to the same
     * object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final LinearLayout documentEmptyLl;

    @NonNull
    public final TextView documentFileNameTv;

    @NonNull
    public final TextView documentLanguageTv;

    @NonNull
    public final LinearLayout documentModeLl;

    @NonNull
    public final ImageView documentModelIv;

    @NonNull
    public final RelativeLayout documentModelRl;

    @NonNull
    public final TextView documentModelTv;

    @NonNull
    public final TextView documentOriginalTv;

    @NonNull
    public final LinearLayout documentSelectedLl;

    @NonNull
    public final TextView documentUploadAgainTv;

    @NonNull
    public final FrameLayout generationInputContainer;

    @NonNull
    public final LinearLayout generationModeTabs;

    @NonNull
    public final ImageView generationModelIv;

    @NonNull
    public final TextView generationModelTv;

    @NonNull
    public final TextView generationOnlineTv;

    @NonNull
    public final ImageView generationPptStep;

    @NonNull
    public final TextView generationSettingTv;

    @NonNull
    public final TextView generationSheetTv;

    @NonNull
    public final ChineseNumberEditText inputCet;

    @NonNull
    public final TextView longTextClearTv;

    @NonNull
    public final ChineseNumberEditText longTextInputEt;

    @NonNull
    public final TextView longTextLanguageTv;

    @NonNull
    public final ImageView longTextModelIv;

    @NonNull
    public final RelativeLayout longTextModelRl;

    @NonNull
    public final TextView longTextModelTv;

    @NonNull
    public final TextView longTextOriginalTv;

    @NonNull
    public final TextView longTextPasteTv;

    @NonNull
    public final TextView longTextSizeTv;

    @NonNull
    public final TextView createTv;

    @NonNull
    public final ImageView fileCoverIv;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView modeDocumentTv;

    @NonNull
    public final TextView modeOutlineTv;

    @NonNull
    public final TextView modeTextTv;

    @NonNull
    public final TextView modeThemeTv;

    @NonNull
    public final TextView outlineClearTv;

    @NonNull
    public final ChineseNumberEditText outlineInputEt;

    @NonNull
    public final TextView outlineLanguageTv;

    @NonNull
    public final LinearLayout outlineModeLl;

    @NonNull
    public final ImageView outlineModelIv;

    @NonNull
    public final RelativeLayout outlineModelRl;

    @NonNull
    public final TextView outlineModelTv;

    @NonNull
    public final TextView outlinePasteTv;

    @NonNull
    public final TextView outlineSizeTv;

    @NonNull
    public final TextView outlineTypeTv;

    @NonNull
    public final TextView outlineWithContentTv;

    @NonNull
    public final TextView outlineWithoutContentTv;

    @NonNull
    public final PageTitleBar pageTitleBar;

    @NonNull
    public final RelativeLayout pptHeader;

    /**
     * Fully qualified here and in bind(); it is the same androidx RecyclerView as the imported
     * name.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Same object as the root returned by getRoot(), not a separate child. Changing its layout
     * params or children changes the root.
     */
    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final LinearLayout templatePreviewLl;

    @NonNull
    public final LinearLayout textModeLl;

    @NonNull
    public final LinearLayout themeModeLl;

    @NonNull
    public final TextView themeSizeTv;

    @NonNull
    public final ImageView tipTv;

    @NonNull
    public final TextView tvMore;

    /**
     * Declared as TextView, and the lookup below assigns to a TextView local. The element with
     * this ID in the layout has to be a TextView, or a subclass, for the binding to work.
     */
    @NonNull
    public final TextView uploadDocumentLl;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Private so that only bind() can build an instance, after each argument has been checked for
     * null. The parameter order here defines the order the call in bind() must follow.
     */
    private PptMainBinding(@NonNull RelativeLayout rootView,
     @NonNull NestedScrollView contentScroll,
     @NonNull LinearLayout documentEmptyLl,
     @NonNull TextView documentFileNameTv,
     @NonNull TextView documentLanguageTv,
     @NonNull LinearLayout documentModeLl,
     @NonNull ImageView documentModelIv,
     @NonNull RelativeLayout documentModelRl,
     @NonNull TextView documentModelTv,
     @NonNull TextView documentOriginalTv,
     @NonNull LinearLayout documentSelectedLl,
     @NonNull TextView documentUploadAgainTv,
     @NonNull FrameLayout generationInputContainer,
     @NonNull LinearLayout generationModeTabs,
     @NonNull ImageView generationModelIv,
     @NonNull TextView generationModelTv,
     @NonNull TextView generationOnlineTv,
     @NonNull ImageView generationPptStep,
     @NonNull TextView generationSettingTv,
     @NonNull TextView generationSheetTv,
     @NonNull ChineseNumberEditText inputCet,
     @NonNull TextView longTextClearTv,
     @NonNull ChineseNumberEditText longTextInputEt,
     @NonNull TextView longTextLanguageTv,
     @NonNull ImageView longTextModelIv,
     @NonNull RelativeLayout longTextModelRl,
     @NonNull TextView longTextModelTv,
     @NonNull TextView longTextOriginalTv,
     @NonNull TextView longTextPasteTv,
     @NonNull TextView longTextSizeTv,
     @NonNull TextView mCreateTv,
     @NonNull ImageView mFileCoverIv,
     @NonNull MagicIndicator magicIndicator,
     @NonNull TextView modeDocumentTv,
     @NonNull TextView modeOutlineTv,
     @NonNull TextView modeTextTv,
     @NonNull TextView modeThemeTv,
     @NonNull TextView outlineClearTv,
     @NonNull ChineseNumberEditText outlineInputEt,
     @NonNull TextView outlineLanguageTv,
     @NonNull LinearLayout outlineModeLl,
     @NonNull ImageView outlineModelIv,
     @NonNull RelativeLayout outlineModelRl,
     @NonNull TextView outlineModelTv,
     @NonNull TextView outlinePasteTv,
     @NonNull TextView outlineSizeTv,
     @NonNull TextView outlineTypeTv,
     @NonNull TextView outlineWithContentTv,
     @NonNull TextView outlineWithoutContentTv,
     @NonNull PageTitleBar pageTitleBar,
     @NonNull RelativeLayout pptHeader,
     @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
     @NonNull RelativeLayout rl,
     @NonNull LinearLayout templatePreviewLl,
     @NonNull LinearLayout textModeLl,
     @NonNull LinearLayout themeModeLl,
     @NonNull TextView themeSizeTv,
     @NonNull ImageView tipTv,
     @NonNull TextView tvMore,
     @NonNull TextView uploadDocumentLl,
     @NonNull ViewPager viewpager) {
        // Plain field copies with no checks. Every argument has already been checked for null in
        // bind(), the only caller.
        this.rootView = rootView;
        this.contentScroll = contentScroll;
        this.documentEmptyLl = documentEmptyLl;
        this.documentFileNameTv = documentFileNameTv;
        this.documentLanguageTv = documentLanguageTv;
        this.documentModeLl = documentModeLl;
        this.documentModelIv = documentModelIv;
        this.documentModelRl = documentModelRl;
        this.documentModelTv = documentModelTv;
        this.documentOriginalTv = documentOriginalTv;
        this.documentSelectedLl = documentSelectedLl;
        this.documentUploadAgainTv = documentUploadAgainTv;
        this.generationInputContainer = generationInputContainer;
        this.generationModeTabs = generationModeTabs;
        this.generationModelIv = generationModelIv;
        this.generationModelTv = generationModelTv;
        this.generationOnlineTv = generationOnlineTv;
        this.generationPptStep = generationPptStep;
        this.generationSettingTv = generationSettingTv;
        this.generationSheetTv = generationSheetTv;
        this.inputCet = inputCet;
        this.longTextClearTv = longTextClearTv;
        this.longTextInputEt = longTextInputEt;
        this.longTextLanguageTv = longTextLanguageTv;
        this.longTextModelIv = longTextModelIv;
        this.longTextModelRl = longTextModelRl;
        this.longTextModelTv = longTextModelTv;
        this.longTextOriginalTv = longTextOriginalTv;
        this.longTextPasteTv = longTextPasteTv;
        this.longTextSizeTv = longTextSizeTv;
        // The field names drop the leading "m" that the lookups use in m_create_tv and
        // m_file_cover_iv. Keep this mapping if either the field or the layout ID is renamed.
        this.createTv = mCreateTv;
        this.fileCoverIv = mFileCoverIv;
        this.magicIndicator = magicIndicator;
        this.modeDocumentTv = modeDocumentTv;
        this.modeOutlineTv = modeOutlineTv;
        this.modeTextTv = modeTextTv;
        this.modeThemeTv = modeThemeTv;
        this.outlineClearTv = outlineClearTv;
        this.outlineInputEt = outlineInputEt;
        this.outlineLanguageTv = outlineLanguageTv;
        this.outlineModeLl = outlineModeLl;
        this.outlineModelIv = outlineModelIv;
        this.outlineModelRl = outlineModelRl;
        this.outlineModelTv = outlineModelTv;
        this.outlinePasteTv = outlinePasteTv;
        this.outlineSizeTv = outlineSizeTv;
        this.outlineTypeTv = outlineTypeTv;
        this.outlineWithContentTv = outlineWithContentTv;
        this.outlineWithoutContentTv = outlineWithoutContentTv;
        this.pageTitleBar = pageTitleBar;
        this.pptHeader = pptHeader;
        this.recyclerView = recyclerView;
        this.rl = rl;
        this.templatePreviewLl = templatePreviewLl;
        this.textModeLl = textModeLl;
        this.themeModeLl = themeModeLl;
        this.themeSizeTv = themeSizeTv;
        this.tipTv = tipTv;
        this.tvMore = tvMore;
        this.uploadDocumentLl = uploadDocumentLl;
        this.viewpager = viewpager;
    }

    /**
     * Returns the same view that was passed to bind(), typed as RelativeLayout since bind()
     * already proved it is one.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the root's layout params are not resolved
     * against any container. The caller adds getRoot() to the hierarchy, for example through
     * setContentView.
     */
    @NonNull
    public static PptMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With a non-null parent and
     * attachToParent false, the root gets parent-derived layout params but is left for the caller
     * to add.
     */
    @NonNull
    public static PptMainBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, even when the caller asked to attach. The
        // parent is still passed so the root's layout params can be generated from it. Attaching
        // is then done by hand below, which keeps the returned root as the inflated layout rather
        // than the parent.
        View root = inflater.inflate(R.layout.activity_ppt_main, parent, false);
        // When attachToParent is true, parent must be non-null. Otherwise addView is called on
        // null and throws before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing view throws only once root is already in
        // parent's hierarchy.
        return bind(root);
    }

    /**
     * Looks up each required view under rootView in a fixed order and stops at the first one that
     * is absent. Only that first missing ID is reported, even when several are missing. rootView
     * must itself be a RelativeLayout, because it is cast twice further down.
     */
    @NonNull
    public static PptMainBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the exception at the end names the view that
        // was missing. Each step sets it before the lookup; if one step skipped that, a failure
        // there would report the previous view's ID instead.
        int id;
        // Labeled block used as a goto. Any break jumps past the return straight to the throw at
        // the bottom, so each new lookup has to sit inside this block, after its own id
        // assignment.
        missingId: {
            id = R.id.content_scroll;
            // A null result means no view with this ID was found under rootView. That ends the
            // whole bind through the break rather than leaving the field null.
            NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, R.id.content_scroll);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.id.document_empty_ll;
            LinearLayout documentEmptyLl = ViewBindings.findChildViewById(rootView, R.id.document_empty_ll);
            if (documentEmptyLl == null) {
                break missingId;
            }

            id = R.id.document_file_name_tv;
            TextView documentFileNameTv = ViewBindings.findChildViewById(rootView, R.id.document_file_name_tv);
            if (documentFileNameTv == null) {
                break missingId;
            }

            id = R.id.document_language_tv;
            TextView documentLanguageTv = ViewBindings.findChildViewById(rootView, R.id.document_language_tv);
            if (documentLanguageTv == null) {
                break missingId;
            }

            id = R.id.document_mode_ll;
            LinearLayout documentModeLl = ViewBindings.findChildViewById(rootView, R.id.document_mode_ll);
            if (documentModeLl == null) {
                break missingId;
            }

            id = R.id.document_model_iv;
            ImageView documentModelIv = ViewBindings.findChildViewById(rootView, R.id.document_model_iv);
            if (documentModelIv == null) {
                break missingId;
            }

            id = R.id.document_model_rl;
            RelativeLayout documentModelRl = ViewBindings.findChildViewById(rootView, R.id.document_model_rl);
            if (documentModelRl == null) {
                break missingId;
            }

            id = R.id.document_model_tv;
            TextView documentModelTv = ViewBindings.findChildViewById(rootView, R.id.document_model_tv);
            if (documentModelTv == null) {
                break missingId;
            }

            id = R.id.document_original_tv;
            TextView documentOriginalTv = ViewBindings.findChildViewById(rootView, R.id.document_original_tv);
            if (documentOriginalTv == null) {
                break missingId;
            }

            id = R.id.document_selected_ll;
            LinearLayout documentSelectedLl = ViewBindings.findChildViewById(rootView, R.id.document_selected_ll);
            if (documentSelectedLl == null) {
                break missingId;
            }

            id = R.id.document_upload_again_tv;
            TextView documentUploadAgainTv = ViewBindings.findChildViewById(rootView, R.id.document_upload_again_tv);
            if (documentUploadAgainTv == null) {
                break missingId;
            }

            id = R.id.generation_input_container;
            FrameLayout generationInputContainer = ViewBindings.findChildViewById(rootView, R.id.generation_input_container);
            if (generationInputContainer == null) {
                break missingId;
            }

            id = R.id.generation_mode_tabs;
            LinearLayout generationModeTabs = ViewBindings.findChildViewById(rootView, R.id.generation_mode_tabs);
            if (generationModeTabs == null) {
                break missingId;
            }

            id = R.id.generation_model_iv;
            ImageView generationModelIv = ViewBindings.findChildViewById(rootView, R.id.generation_model_iv);
            if (generationModelIv == null) {
                break missingId;
            }

            id = R.id.generation_model_tv;
            TextView generationModelTv = ViewBindings.findChildViewById(rootView, R.id.generation_model_tv);
            if (generationModelTv == null) {
                break missingId;
            }

            id = R.id.generation_online_tv;
            TextView generationOnlineTv = ViewBindings.findChildViewById(rootView, R.id.generation_online_tv);
            if (generationOnlineTv == null) {
                break missingId;
            }

            id = R.id.generation_ppt_step;
            ImageView generationPptStep = ViewBindings.findChildViewById(rootView, R.id.generation_ppt_step);
            if (generationPptStep == null) {
                break missingId;
            }

            id = R.id.generation_setting_tv;
            TextView generationSettingTv = ViewBindings.findChildViewById(rootView, R.id.generation_setting_tv);
            if (generationSettingTv == null) {
                break missingId;
            }

            id = R.id.generation_sheet_tv;
            TextView generationSheetTv = ViewBindings.findChildViewById(rootView, R.id.generation_sheet_tv);
            if (generationSheetTv == null) {
                break missingId;
            }

            id = R.id.input_cet;
            ChineseNumberEditText inputCet = ViewBindings.findChildViewById(rootView, R.id.input_cet);
            if (inputCet == null) {
                break missingId;
            }

            id = R.id.long_text_clear_tv;
            TextView longTextClearTv = ViewBindings.findChildViewById(rootView, R.id.long_text_clear_tv);
            if (longTextClearTv == null) {
                break missingId;
            }

            id = R.id.long_text_input_et;
            ChineseNumberEditText longTextInputEt = ViewBindings.findChildViewById(rootView, R.id.long_text_input_et);
            if (longTextInputEt == null) {
                break missingId;
            }

            id = R.id.long_text_language_tv;
            TextView longTextLanguageTv = ViewBindings.findChildViewById(rootView, R.id.long_text_language_tv);
            if (longTextLanguageTv == null) {
                break missingId;
            }

            id = R.id.long_text_model_iv;
            ImageView longTextModelIv = ViewBindings.findChildViewById(rootView, R.id.long_text_model_iv);
            if (longTextModelIv == null) {
                break missingId;
            }

            id = R.id.long_text_model_rl;
            RelativeLayout longTextModelRl = ViewBindings.findChildViewById(rootView, R.id.long_text_model_rl);
            if (longTextModelRl == null) {
                break missingId;
            }

            id = R.id.long_text_model_tv;
            TextView longTextModelTv = ViewBindings.findChildViewById(rootView, R.id.long_text_model_tv);
            if (longTextModelTv == null) {
                break missingId;
            }

            id = R.id.long_text_original_tv;
            TextView longTextOriginalTv = ViewBindings.findChildViewById(rootView, R.id.long_text_original_tv);
            if (longTextOriginalTv == null) {
                break missingId;
            }

            id = R.id.long_text_paste_tv;
            TextView longTextPasteTv = ViewBindings.findChildViewById(rootView, R.id.long_text_paste_tv);
            if (longTextPasteTv == null) {
                break missingId;
            }

            id = R.id.long_text_size_tv;
            TextView longTextSizeTv = ViewBindings.findChildViewById(rootView, R.id.long_text_size_tv);
            if (longTextSizeTv == null) {
                break missingId;
            }

            // The local name createTv differs from the ID m_create_tv; the ID here is what the
            // error message would report.
            id = R.id.m_create_tv;
            TextView createTv = ViewBindings.findChildViewById(rootView, R.id.m_create_tv);
            if (createTv == null) {
                break missingId;
            }

            id = R.id.m_file_cover_iv;
            ImageView fileCoverIv = ViewBindings.findChildViewById(rootView, R.id.m_file_cover_iv);
            if (fileCoverIv == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, R.id.magic_indicator);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.mode_document_tv;
            TextView modeDocumentTv = ViewBindings.findChildViewById(rootView, R.id.mode_document_tv);
            if (modeDocumentTv == null) {
                break missingId;
            }

            id = R.id.mode_outline_tv;
            TextView modeOutlineTv = ViewBindings.findChildViewById(rootView, R.id.mode_outline_tv);
            if (modeOutlineTv == null) {
                break missingId;
            }

            id = R.id.mode_text_tv;
            TextView modeTextTv = ViewBindings.findChildViewById(rootView, R.id.mode_text_tv);
            if (modeTextTv == null) {
                break missingId;
            }

            id = R.id.mode_theme_tv;
            TextView modeThemeTv = ViewBindings.findChildViewById(rootView, R.id.mode_theme_tv);
            if (modeThemeTv == null) {
                break missingId;
            }

            id = R.id.outline_clear_tv;
            TextView outlineClearTv = ViewBindings.findChildViewById(rootView, R.id.outline_clear_tv);
            if (outlineClearTv == null) {
                break missingId;
            }

            id = R.id.outline_input_et;
            ChineseNumberEditText outlineInputEt = ViewBindings.findChildViewById(rootView, R.id.outline_input_et);
            if (outlineInputEt == null) {
                break missingId;
            }

            id = R.id.outline_language_tv;
            TextView outlineLanguageTv = ViewBindings.findChildViewById(rootView, R.id.outline_language_tv);
            if (outlineLanguageTv == null) {
                break missingId;
            }

            id = R.id.outline_mode_ll;
            LinearLayout outlineModeLl = ViewBindings.findChildViewById(rootView, R.id.outline_mode_ll);
            if (outlineModeLl == null) {
                break missingId;
            }

            id = R.id.outline_model_iv;
            ImageView outlineModelIv = ViewBindings.findChildViewById(rootView, R.id.outline_model_iv);
            if (outlineModelIv == null) {
                break missingId;
            }

            id = R.id.outline_model_rl;
            RelativeLayout outlineModelRl = ViewBindings.findChildViewById(rootView, R.id.outline_model_rl);
            if (outlineModelRl == null) {
                break missingId;
            }

            id = R.id.outline_model_tv;
            TextView outlineModelTv = ViewBindings.findChildViewById(rootView, R.id.outline_model_tv);
            if (outlineModelTv == null) {
                break missingId;
            }

            id = R.id.outline_paste_tv;
            TextView outlinePasteTv = ViewBindings.findChildViewById(rootView, R.id.outline_paste_tv);
            if (outlinePasteTv == null) {
                break missingId;
            }

            id = R.id.outline_size_tv;
            TextView outlineSizeTv = ViewBindings.findChildViewById(rootView, R.id.outline_size_tv);
            if (outlineSizeTv == null) {
                break missingId;
            }

            id = R.id.outline_type_tv;
            TextView outlineTypeTv = ViewBindings.findChildViewById(rootView, R.id.outline_type_tv);
            if (outlineTypeTv == null) {
                break missingId;
            }

            id = R.id.outline_with_content_tv;
            TextView outlineWithContentTv = ViewBindings.findChildViewById(rootView, R.id.outline_with_content_tv);
            if (outlineWithContentTv == null) {
                break missingId;
            }

            id = R.id.outline_without_content_tv;
            TextView outlineWithoutContentTv = ViewBindings.findChildViewById(rootView, R.id.outline_without_content_tv);
            if (outlineWithoutContentTv == null) {
                break missingId;
            }

            id = R.id.page_title_bar;
            PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, R.id.page_title_bar);
            if (pageTitleBar == null) {
                break missingId;
            }

            id = R.id.ppt_header;
            RelativeLayout pptHeader = ViewBindings.findChildViewById(rootView, R.id.ppt_header);
            if (pptHeader == null) {
                break missingId;
            }

            // Last real lookup before rl. The order of lookups sets which missing view is reported
            // first, so reordering these steps changes the message but not what succeeds.
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            // The root view itself, cast rather than looked up, so id is not updated here. If the
            // root is not a RelativeLayout this line throws ClassCastException, not the
            // missing-view exception. rl and getRoot() therefore always refer to the same object.
            RelativeLayout rl = (RelativeLayout) rootView;

            id = R.id.template_preview_ll;
            LinearLayout templatePreviewLl = ViewBindings.findChildViewById(rootView, R.id.template_preview_ll);
            if (templatePreviewLl == null) {
                break missingId;
            }

            id = R.id.text_mode_ll;
            LinearLayout textModeLl = ViewBindings.findChildViewById(rootView, R.id.text_mode_ll);
            if (textModeLl == null) {
                break missingId;
            }

            id = R.id.theme_mode_ll;
            LinearLayout themeModeLl = ViewBindings.findChildViewById(rootView, R.id.theme_mode_ll);
            if (themeModeLl == null) {
                break missingId;
            }

            id = R.id.theme_size_tv;
            TextView themeSizeTv = ViewBindings.findChildViewById(rootView, R.id.theme_size_tv);
            if (themeSizeTv == null) {
                break missingId;
            }

            id = R.id.tip_tv;
            ImageView tipTv = ViewBindings.findChildViewById(rootView, R.id.tip_tv);
            if (tipTv == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.upload_document_ll;
            TextView uploadDocumentLl = ViewBindings.findChildViewById(rootView, R.id.upload_document_ll);
            if (uploadDocumentLl == null) {
                break missingId;
            }

            // Final required view. Reaching the return means all lookups succeeded and the root
            // cast above did not throw.
            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
            if (viewpager == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Many neighbours
            // share a type, such as runs of TextView, so a swapped pair still compiles and
            // silently binds the wrong view to a field. rl sits between recyclerView and
            // templatePreviewLl and is the same object as the first argument.
            return new PptMainBinding((RelativeLayout) rootView, contentScroll, documentEmptyLl,
                    documentFileNameTv, documentLanguageTv, documentModeLl, documentModelIv, documentModelRl,
                    documentModelTv, documentOriginalTv, documentSelectedLl, documentUploadAgainTv, generationInputContainer,
                    generationModeTabs, generationModelIv, generationModelTv, generationOnlineTv, generationPptStep,
                    generationSettingTv, generationSheetTv, inputCet, longTextClearTv, longTextInputEt,
                    longTextLanguageTv, longTextModelIv, longTextModelRl, longTextModelTv, longTextOriginalTv,
                    longTextPasteTv, longTextSizeTv, createTv, fileCoverIv, magicIndicator,
                    modeDocumentTv, modeOutlineTv, modeTextTv, modeThemeTv, outlineClearTv,
                    outlineInputEt, outlineLanguageTv, outlineModeLl, outlineModelIv, outlineModelRl,
                    outlineModelTv, outlinePasteTv, outlineSizeTv, outlineTypeTv, outlineWithContentTv,
                    outlineWithoutContentTv, pageTitleBar, pptHeader, recyclerView, rl, templatePreviewLl,
                    textModeLl, themeModeLl, themeSizeTv, tipTv, tvMore, uploadDocumentLl,
                    viewpager);
        }
        // Turns the numeric ID into its resource name so the message is readable.
        // Resources.getResourceName throws Resources.NotFoundException if id does not name a
        // resource. Every id assigned above comes from R.id.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as a NullPointerException carrying the resource name, not as a null
        // return. Callers that want to recover from a layout mismatch have to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
