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

/**
 * Typed handle on every view of the activity_ppt_main layout. Only bind() creates instances, and
 * it returns one only after every lookup has succeeded, so every public field is non-null and
 * final for the life of the binding.
 */
public final class PptMainBinding implements BindingSupport.ViewBinding {
    /**
     * Not exposed directly; getRoot() is the only accessor. The public rl field refers to the same
     * object.
     */
    @NullabilityAnnotations.NonNull
    private final RelativeLayout rootView;

    @NullabilityAnnotations.NonNull
    public final NestedScrollView contentScroll;

    @NullabilityAnnotations.NonNull
    public final LinearLayout documentEmptyLl;

    @NullabilityAnnotations.NonNull
    public final TextView documentFileNameTv;

    @NullabilityAnnotations.NonNull
    public final TextView documentLanguageTv;

    @NullabilityAnnotations.NonNull
    public final LinearLayout documentModeLl;

    @NullabilityAnnotations.NonNull
    public final ImageView documentModelIv;

    @NullabilityAnnotations.NonNull
    public final RelativeLayout documentModelRl;

    @NullabilityAnnotations.NonNull
    public final TextView documentModelTv;

    @NullabilityAnnotations.NonNull
    public final TextView documentOriginalTv;

    @NullabilityAnnotations.NonNull
    public final LinearLayout documentSelectedLl;

    @NullabilityAnnotations.NonNull
    public final TextView documentUploadAgainTv;

    @NullabilityAnnotations.NonNull
    public final FrameLayout generationInputContainer;

    @NullabilityAnnotations.NonNull
    public final LinearLayout generationModeTabs;

    @NullabilityAnnotations.NonNull
    public final ImageView generationModelIv;

    @NullabilityAnnotations.NonNull
    public final TextView generationModelTv;

    @NullabilityAnnotations.NonNull
    public final TextView generationOnlineTv;

    @NullabilityAnnotations.NonNull
    public final ImageView generationPptStep;

    @NullabilityAnnotations.NonNull
    public final TextView generationSettingTv;

    @NullabilityAnnotations.NonNull
    public final TextView generationSheetTv;

    @NullabilityAnnotations.NonNull
    public final ChineseNumberEditText inputCet;

    @NullabilityAnnotations.NonNull
    public final TextView longTextClearTv;

    @NullabilityAnnotations.NonNull
    public final ChineseNumberEditText longTextInputEt;

    @NullabilityAnnotations.NonNull
    public final TextView longTextLanguageTv;

    @NullabilityAnnotations.NonNull
    public final ImageView longTextModelIv;

    @NullabilityAnnotations.NonNull
    public final RelativeLayout longTextModelRl;

    @NullabilityAnnotations.NonNull
    public final TextView longTextModelTv;

    @NullabilityAnnotations.NonNull
    public final TextView longTextOriginalTv;

    @NullabilityAnnotations.NonNull
    public final TextView longTextPasteTv;

    @NullabilityAnnotations.NonNull
    public final TextView longTextSizeTv;

    @NullabilityAnnotations.NonNull
    public final TextView createTv;

    @NullabilityAnnotations.NonNull
    public final ImageView fileCoverIv;

    @NullabilityAnnotations.NonNull
    public final MagicIndicator magicIndicator;

    @NullabilityAnnotations.NonNull
    public final TextView modeDocumentTv;

    @NullabilityAnnotations.NonNull
    public final TextView modeOutlineTv;

    @NullabilityAnnotations.NonNull
    public final TextView modeTextTv;

    @NullabilityAnnotations.NonNull
    public final TextView modeThemeTv;

    @NullabilityAnnotations.NonNull
    public final TextView outlineClearTv;

    @NullabilityAnnotations.NonNull
    public final ChineseNumberEditText outlineInputEt;

    @NullabilityAnnotations.NonNull
    public final TextView outlineLanguageTv;

    @NullabilityAnnotations.NonNull
    public final LinearLayout outlineModeLl;

    @NullabilityAnnotations.NonNull
    public final ImageView outlineModelIv;

    @NullabilityAnnotations.NonNull
    public final RelativeLayout outlineModelRl;

    @NullabilityAnnotations.NonNull
    public final TextView outlineModelTv;

    @NullabilityAnnotations.NonNull
    public final TextView outlinePasteTv;

    @NullabilityAnnotations.NonNull
    public final TextView outlineSizeTv;

    @NullabilityAnnotations.NonNull
    public final TextView outlineTypeTv;

    @NullabilityAnnotations.NonNull
    public final TextView outlineWithContentTv;

    @NullabilityAnnotations.NonNull
    public final TextView outlineWithoutContentTv;

    @NullabilityAnnotations.NonNull
    public final PageTitleBar pageTitleBar;

    @NullabilityAnnotations.NonNull
    public final RelativeLayout pptHeader;

    /**
     * Fully qualified here and in bind(); it is the same androidx RecyclerView as the imported
     * name.
     */
    @NullabilityAnnotations.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Same object as the root returned by getRoot(), not a separate child. Changing its layout
     * params or children changes the root.
     */
    @NullabilityAnnotations.NonNull
    public final RelativeLayout rl;

    @NullabilityAnnotations.NonNull
    public final LinearLayout templatePreviewLl;

    @NullabilityAnnotations.NonNull
    public final LinearLayout textModeLl;

    @NullabilityAnnotations.NonNull
    public final LinearLayout themeModeLl;

    @NullabilityAnnotations.NonNull
    public final TextView themeSizeTv;

    @NullabilityAnnotations.NonNull
    public final ImageView tipTv;

    @NullabilityAnnotations.NonNull
    public final TextView tvMore;

    /**
     * Declared as TextView, and the lookup below assigns to a TextView local. The element with
     * this ID in the layout has to be a TextView, or a subclass, for the binding to work.
     */
    @NullabilityAnnotations.NonNull
    public final TextView uploadDocumentLl;

    @NullabilityAnnotations.NonNull
    public final ViewPager viewpager;

    /**
     * Private so that only bind() can build an instance, after each argument has been checked for
     * null. The parameter order here defines the order the call in bind() must follow.
     */
    private PptMainBinding(@NullabilityAnnotations.NonNull RelativeLayout rootView,
     @NullabilityAnnotations.NonNull NestedScrollView contentScroll,
     @NullabilityAnnotations.NonNull LinearLayout documentEmptyLl,
     @NullabilityAnnotations.NonNull TextView documentFileNameTv,
     @NullabilityAnnotations.NonNull TextView documentLanguageTv,
     @NullabilityAnnotations.NonNull LinearLayout documentModeLl,
     @NullabilityAnnotations.NonNull ImageView documentModelIv,
     @NullabilityAnnotations.NonNull RelativeLayout documentModelRl,
     @NullabilityAnnotations.NonNull TextView documentModelTv,
     @NullabilityAnnotations.NonNull TextView documentOriginalTv,
     @NullabilityAnnotations.NonNull LinearLayout documentSelectedLl,
     @NullabilityAnnotations.NonNull TextView documentUploadAgainTv,
     @NullabilityAnnotations.NonNull FrameLayout generationInputContainer,
     @NullabilityAnnotations.NonNull LinearLayout generationModeTabs,
     @NullabilityAnnotations.NonNull ImageView generationModelIv,
     @NullabilityAnnotations.NonNull TextView generationModelTv,
     @NullabilityAnnotations.NonNull TextView generationOnlineTv,
     @NullabilityAnnotations.NonNull ImageView generationPptStep,
     @NullabilityAnnotations.NonNull TextView generationSettingTv,
     @NullabilityAnnotations.NonNull TextView generationSheetTv,
     @NullabilityAnnotations.NonNull ChineseNumberEditText inputCet,
     @NullabilityAnnotations.NonNull TextView longTextClearTv,
     @NullabilityAnnotations.NonNull ChineseNumberEditText longTextInputEt,
     @NullabilityAnnotations.NonNull TextView longTextLanguageTv,
     @NullabilityAnnotations.NonNull ImageView longTextModelIv,
     @NullabilityAnnotations.NonNull RelativeLayout longTextModelRl,
     @NullabilityAnnotations.NonNull TextView longTextModelTv,
     @NullabilityAnnotations.NonNull TextView longTextOriginalTv,
     @NullabilityAnnotations.NonNull TextView longTextPasteTv,
     @NullabilityAnnotations.NonNull TextView longTextSizeTv,
     @NullabilityAnnotations.NonNull TextView mCreateTv,
     @NullabilityAnnotations.NonNull ImageView mFileCoverIv,
     @NullabilityAnnotations.NonNull MagicIndicator magicIndicator,
     @NullabilityAnnotations.NonNull TextView modeDocumentTv,
     @NullabilityAnnotations.NonNull TextView modeOutlineTv,
     @NullabilityAnnotations.NonNull TextView modeTextTv,
     @NullabilityAnnotations.NonNull TextView modeThemeTv,
     @NullabilityAnnotations.NonNull TextView outlineClearTv,
     @NullabilityAnnotations.NonNull ChineseNumberEditText outlineInputEt,
     @NullabilityAnnotations.NonNull TextView outlineLanguageTv,
     @NullabilityAnnotations.NonNull LinearLayout outlineModeLl,
     @NullabilityAnnotations.NonNull ImageView outlineModelIv,
     @NullabilityAnnotations.NonNull RelativeLayout outlineModelRl,
     @NullabilityAnnotations.NonNull TextView outlineModelTv,
     @NullabilityAnnotations.NonNull TextView outlinePasteTv,
     @NullabilityAnnotations.NonNull TextView outlineSizeTv,
     @NullabilityAnnotations.NonNull TextView outlineTypeTv,
     @NullabilityAnnotations.NonNull TextView outlineWithContentTv,
     @NullabilityAnnotations.NonNull TextView outlineWithoutContentTv,
     @NullabilityAnnotations.NonNull PageTitleBar pageTitleBar,
     @NullabilityAnnotations.NonNull RelativeLayout pptHeader,
     @NullabilityAnnotations.NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
     @NullabilityAnnotations.NonNull RelativeLayout rl,
     @NullabilityAnnotations.NonNull LinearLayout templatePreviewLl,
     @NullabilityAnnotations.NonNull LinearLayout textModeLl,
     @NullabilityAnnotations.NonNull LinearLayout themeModeLl,
     @NullabilityAnnotations.NonNull TextView themeSizeTv,
     @NullabilityAnnotations.NonNull ImageView tipTv,
     @NullabilityAnnotations.NonNull TextView tvMore,
     @NullabilityAnnotations.NonNull TextView uploadDocumentLl,
     @NullabilityAnnotations.NonNull ViewPager viewpager) {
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
    @NullabilityAnnotations.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the root's layout params are not resolved
     * against any container. The caller adds getRoot() to the hierarchy, for example through
     * setContentView.
     */
    @NullabilityAnnotations.NonNull
    public static PptMainBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With a non-null parent and
     * attachToParent false, the root gets parent-derived layout params but is left for the caller
     * to add.
     */
    @NullabilityAnnotations.NonNull
    public static PptMainBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
     @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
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
    @NullabilityAnnotations.NonNull
    public static PptMainBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the exception at the end names the view that
        // was missing. Each step sets it before the lookup; if one step skipped that, a failure
        // there would report the previous view's ID instead.
        int id;
        // Labeled block used as a goto. Any break jumps past the return straight to the throw at
        // the bottom, so each new lookup has to sit inside this block, after its own id
        // assignment.
        missingId: {
            id = R.ViewIds.content_scroll;
            // A null result means no view with this ID was found under rootView. That ends the
            // whole bind through the break rather than leaving the field null.
            NestedScrollView contentScroll = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.content_scroll);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.ViewIds.document_empty_ll;
            LinearLayout documentEmptyLl = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.document_empty_ll);
            if (documentEmptyLl == null) {
                break missingId;
            }

            id = R.ViewIds.document_file_name_tv;
            TextView documentFileNameTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.document_file_name_tv);
            if (documentFileNameTv == null) {
                break missingId;
            }

            id = R.ViewIds.document_language_tv;
            TextView documentLanguageTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.document_language_tv);
            if (documentLanguageTv == null) {
                break missingId;
            }

            id = R.ViewIds.document_mode_ll;
            LinearLayout documentModeLl = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.document_mode_ll);
            if (documentModeLl == null) {
                break missingId;
            }

            id = R.ViewIds.document_model_iv;
            ImageView documentModelIv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.document_model_iv);
            if (documentModelIv == null) {
                break missingId;
            }

            id = R.ViewIds.document_model_rl;
            RelativeLayout documentModelRl = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.document_model_rl);
            if (documentModelRl == null) {
                break missingId;
            }

            id = R.ViewIds.document_model_tv;
            TextView documentModelTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.document_model_tv);
            if (documentModelTv == null) {
                break missingId;
            }

            id = R.ViewIds.document_original_tv;
            TextView documentOriginalTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.document_original_tv);
            if (documentOriginalTv == null) {
                break missingId;
            }

            id = R.ViewIds.document_selected_ll;
            LinearLayout documentSelectedLl = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.document_selected_ll);
            if (documentSelectedLl == null) {
                break missingId;
            }

            id = R.ViewIds.document_upload_again_tv;
            TextView documentUploadAgainTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.document_upload_again_tv);
            if (documentUploadAgainTv == null) {
                break missingId;
            }

            id = R.ViewIds.generation_input_container;
            FrameLayout generationInputContainer = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.generation_input_container);
            if (generationInputContainer == null) {
                break missingId;
            }

            id = R.ViewIds.generation_mode_tabs;
            LinearLayout generationModeTabs = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.generation_mode_tabs);
            if (generationModeTabs == null) {
                break missingId;
            }

            id = R.ViewIds.generation_model_iv;
            ImageView generationModelIv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.generation_model_iv);
            if (generationModelIv == null) {
                break missingId;
            }

            id = R.ViewIds.generation_model_tv;
            TextView generationModelTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.generation_model_tv);
            if (generationModelTv == null) {
                break missingId;
            }

            id = R.ViewIds.generation_online_tv;
            TextView generationOnlineTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.generation_online_tv);
            if (generationOnlineTv == null) {
                break missingId;
            }

            id = R.ViewIds.generation_ppt_step;
            ImageView generationPptStep = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.generation_ppt_step);
            if (generationPptStep == null) {
                break missingId;
            }

            id = R.ViewIds.generation_setting_tv;
            TextView generationSettingTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.generation_setting_tv);
            if (generationSettingTv == null) {
                break missingId;
            }

            id = R.ViewIds.generation_sheet_tv;
            TextView generationSheetTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.generation_sheet_tv);
            if (generationSheetTv == null) {
                break missingId;
            }

            id = R.ViewIds.input_cet;
            ChineseNumberEditText inputCet = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.input_cet);
            if (inputCet == null) {
                break missingId;
            }

            id = R.ViewIds.long_text_clear_tv;
            TextView longTextClearTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.long_text_clear_tv);
            if (longTextClearTv == null) {
                break missingId;
            }

            id = R.ViewIds.long_text_input_et;
            ChineseNumberEditText longTextInputEt = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.long_text_input_et);
            if (longTextInputEt == null) {
                break missingId;
            }

            id = R.ViewIds.long_text_language_tv;
            TextView longTextLanguageTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.long_text_language_tv);
            if (longTextLanguageTv == null) {
                break missingId;
            }

            id = R.ViewIds.long_text_model_iv;
            ImageView longTextModelIv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.long_text_model_iv);
            if (longTextModelIv == null) {
                break missingId;
            }

            id = R.ViewIds.long_text_model_rl;
            RelativeLayout longTextModelRl = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.long_text_model_rl);
            if (longTextModelRl == null) {
                break missingId;
            }

            id = R.ViewIds.long_text_model_tv;
            TextView longTextModelTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.long_text_model_tv);
            if (longTextModelTv == null) {
                break missingId;
            }

            id = R.ViewIds.long_text_original_tv;
            TextView longTextOriginalTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.long_text_original_tv);
            if (longTextOriginalTv == null) {
                break missingId;
            }

            id = R.ViewIds.long_text_paste_tv;
            TextView longTextPasteTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.long_text_paste_tv);
            if (longTextPasteTv == null) {
                break missingId;
            }

            id = R.ViewIds.long_text_size_tv;
            TextView longTextSizeTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.long_text_size_tv);
            if (longTextSizeTv == null) {
                break missingId;
            }

            // The local name createTv differs from the ID m_create_tv; the ID here is what the
            // error message would report.
            id = R.ViewIds.m_create_tv;
            TextView createTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_create_tv);
            if (createTv == null) {
                break missingId;
            }

            id = R.ViewIds.m_file_cover_iv;
            ImageView fileCoverIv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_file_cover_iv);
            if (fileCoverIv == null) {
                break missingId;
            }

            id = R.ViewIds.magic_indicator;
            MagicIndicator magicIndicator = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.magic_indicator);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.ViewIds.mode_document_tv;
            TextView modeDocumentTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.mode_document_tv);
            if (modeDocumentTv == null) {
                break missingId;
            }

            id = R.ViewIds.mode_outline_tv;
            TextView modeOutlineTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.mode_outline_tv);
            if (modeOutlineTv == null) {
                break missingId;
            }

            id = R.ViewIds.mode_text_tv;
            TextView modeTextTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.mode_text_tv);
            if (modeTextTv == null) {
                break missingId;
            }

            id = R.ViewIds.mode_theme_tv;
            TextView modeThemeTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.mode_theme_tv);
            if (modeThemeTv == null) {
                break missingId;
            }

            id = R.ViewIds.outline_clear_tv;
            TextView outlineClearTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.outline_clear_tv);
            if (outlineClearTv == null) {
                break missingId;
            }

            id = R.ViewIds.outline_input_et;
            ChineseNumberEditText outlineInputEt = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.outline_input_et);
            if (outlineInputEt == null) {
                break missingId;
            }

            id = R.ViewIds.outline_language_tv;
            TextView outlineLanguageTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.outline_language_tv);
            if (outlineLanguageTv == null) {
                break missingId;
            }

            id = R.ViewIds.outline_mode_ll;
            LinearLayout outlineModeLl = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.outline_mode_ll);
            if (outlineModeLl == null) {
                break missingId;
            }

            id = R.ViewIds.outline_model_iv;
            ImageView outlineModelIv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.outline_model_iv);
            if (outlineModelIv == null) {
                break missingId;
            }

            id = R.ViewIds.outline_model_rl;
            RelativeLayout outlineModelRl = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.outline_model_rl);
            if (outlineModelRl == null) {
                break missingId;
            }

            id = R.ViewIds.outline_model_tv;
            TextView outlineModelTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.outline_model_tv);
            if (outlineModelTv == null) {
                break missingId;
            }

            id = R.ViewIds.outline_paste_tv;
            TextView outlinePasteTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.outline_paste_tv);
            if (outlinePasteTv == null) {
                break missingId;
            }

            id = R.ViewIds.outline_size_tv;
            TextView outlineSizeTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.outline_size_tv);
            if (outlineSizeTv == null) {
                break missingId;
            }

            id = R.ViewIds.outline_type_tv;
            TextView outlineTypeTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.outline_type_tv);
            if (outlineTypeTv == null) {
                break missingId;
            }

            id = R.ViewIds.outline_with_content_tv;
            TextView outlineWithContentTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.outline_with_content_tv);
            if (outlineWithContentTv == null) {
                break missingId;
            }

            id = R.ViewIds.outline_without_content_tv;
            TextView outlineWithoutContentTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.outline_without_content_tv);
            if (outlineWithoutContentTv == null) {
                break missingId;
            }

            id = R.ViewIds.page_title_bar;
            PageTitleBar pageTitleBar = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.page_title_bar);
            if (pageTitleBar == null) {
                break missingId;
            }

            id = R.ViewIds.ppt_header;
            RelativeLayout pptHeader = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.ppt_header);
            if (pptHeader == null) {
                break missingId;
            }

            // Last real lookup before rl. The order of lookups sets which missing view is reported
            // first, so reordering these steps changes the message but not what succeeds.
            id = R.ViewIds.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            // The root view itself, cast rather than looked up, so id is not updated here. If the
            // root is not a RelativeLayout this line throws ClassCastException, not the
            // missing-view exception. rl and getRoot() therefore always refer to the same object.
            RelativeLayout rl = (RelativeLayout) rootView;

            id = R.ViewIds.template_preview_ll;
            LinearLayout templatePreviewLl = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.template_preview_ll);
            if (templatePreviewLl == null) {
                break missingId;
            }

            id = R.ViewIds.text_mode_ll;
            LinearLayout textModeLl = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.text_mode_ll);
            if (textModeLl == null) {
                break missingId;
            }

            id = R.ViewIds.theme_mode_ll;
            LinearLayout themeModeLl = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.theme_mode_ll);
            if (themeModeLl == null) {
                break missingId;
            }

            id = R.ViewIds.theme_size_tv;
            TextView themeSizeTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.theme_size_tv);
            if (themeSizeTv == null) {
                break missingId;
            }

            id = R.ViewIds.tip_tv;
            ImageView tipTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.tip_tv);
            if (tipTv == null) {
                break missingId;
            }

            id = R.ViewIds.tv_more;
            TextView tvMore = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.tv_more);
            if (tvMore == null) {
                break missingId;
            }

            id = R.ViewIds.upload_document_ll;
            TextView uploadDocumentLl = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.upload_document_ll);
            if (uploadDocumentLl == null) {
                break missingId;
            }

            // Final required view. Reaching the return means all lookups succeeded and the root
            // cast above did not throw.
            id = R.ViewIds.viewpager;
            ViewPager viewpager = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.viewpager);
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
        // resource. Every id assigned above comes from R.ViewIds.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as a NullPointerException carrying the resource name, not as a null
        // return. Callers that want to recover from a layout mismatch have to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
