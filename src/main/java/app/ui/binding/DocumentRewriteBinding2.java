package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * View binding for R.layout.activity_document_rewrite_new.
 */
public final class DocumentRewriteBinding2 implements ViewBinding {
    /**
     * The root is a RelativeLayout. The rl field is a separate RelativeLayout found below it, not
     * the root.
     */
    @NonNull
    private final RelativeLayout rootView;

    /** Id: {@code R.id.document_rewrite_tips}. */
    @NonNull
    public final TextView documentRewriteTips;
    /** Id: {@code R.id.et_custom_target}. */
    @NonNull
    public final EditText etCustomTarget;
    /** Id: {@code R.id.et_input}. */
    @NonNull
    public final ChineseNumberEditText etInput;
    /** Id: {@code R.id.iv_file_icon}. */
    @NonNull
    public final ImageView ivFileIcon;
    /** Id: {@code R.id.ll_custom_target_input}. */
    @NonNull
    public final LinearLayout llCustomTargetInput;
    /** Id: {@code R.id.ll_text_input_area}. */
    @NonNull
    public final LinearLayout llTextInputArea;
    /** Id: {@code R.id.ll_upload_area}. */
    @NonNull
    public final LinearLayout llUploadArea;
    /** Id: {@code R.id.ll_upload_file_info}. */
    @NonNull
    public final LinearLayout llUploadFileInfo;
    /** Id: {@code R.id.ll_upload_placeholder}. */
    @NonNull
    public final LinearLayout llUploadPlaceholder;
    /** Id: {@code R.id.page_title_bar}. */
    @NonNull
    public final PageTitleBar pageTitleBar;
    /** Id: {@code R.id.rl}. */
    @NonNull
    public final RelativeLayout rl;
    /** Id: {@code R.id.rv_polish_target}. */
    @NonNull
    public final RecyclerView rvPolishTarget;
    /** Id: {@code R.id.scroll_view}. */
    @NonNull
    public final ScrollView scrollView;
    /** Id: {@code R.id.seekBar}. */
    @NonNull
    public final SeekBar seekBar;
    /** Id: {@code com.lzf.easyfloat.R.id.tv_add}. */
    @NonNull
    public final TextView tvAdd;
    /** Id: {@code R.id.tv_clear}. */
    @NonNull
    public final TextView tvClear;
    /** Id: {@code R.id.tv_custom_cancel}. */
    @NonNull
    public final TextView tvCustomCancel;
    /** Id: {@code R.id.tv_custom_confirm}. */
    @NonNull
    public final TextView tvCustomConfirm;
    /** Id: {@code R.id.tv_file_name}. */
    @NonNull
    public final TextView tvFileName;
    /** Id: {@code R.id.tv_file_size}. */
    @NonNull
    public final TextView tvFileSize;
    /** Id: {@code R.id.tv_limit}. */
    @NonNull
    public final TextView tvLimit;
    /** Id: {@code R.id.tv_minus}. */
    @NonNull
    public final TextView tvMinus;
    /** Id: {@code R.id.tv_parsing_hint}. */
    @NonNull
    public final TextView tvParsingHint;
    /** Id: {@code R.id.tv_paste}. */
    @NonNull
    public final TextView tvPaste;
    /** Id: {@code R.id.tv_replace_doc}. */
    @NonNull
    public final TextView tvReplaceDoc;
    /** Id: {@code R.id.tv_reset_default}. */
    @NonNull
    public final TextView tvResetDefault;
    /** Id: {@code R.id.tv_rewrite}. */
    @NonNull
    public final TextView tvRewrite;
    /** Id: {@code R.id.tv_set}. */
    @NonNull
    public final TextView tvSet;
    /** Id: {@code R.id.tv_text_input}. */
    @NonNull
    public final TextView tvTextInput;
    /** Id: {@code R.id.tv_upload_doc}. */
    @NonNull
    public final TextView tvUploadDoc;

    /**
     * Every argument is positional and must follow the order of the call at the end of bind(). The
     * root, rl and 17 TextViews share types with other arguments, so a swapped pair still compiles
     * and silently binds the wrong view.
     */
    private DocumentRewriteBinding2(
            @NonNull RelativeLayout rootView,
            @NonNull TextView documentRewriteTips,
            @NonNull EditText etCustomTarget,
            @NonNull ChineseNumberEditText etInput,
            @NonNull ImageView ivFileIcon,
            @NonNull LinearLayout llCustomTargetInput,
            @NonNull LinearLayout llTextInputArea,
            @NonNull LinearLayout llUploadArea,
            @NonNull LinearLayout llUploadFileInfo,
            @NonNull LinearLayout llUploadPlaceholder,
            @NonNull PageTitleBar pageTitleBar,
            @NonNull RelativeLayout rl,
            @NonNull RecyclerView rvPolishTarget,
            @NonNull ScrollView scrollView,
            @NonNull SeekBar seekBar,
            @NonNull TextView tvAdd,
            @NonNull TextView tvClear,
            @NonNull TextView tvCustomCancel,
            @NonNull TextView tvCustomConfirm,
            @NonNull TextView tvFileName,
            @NonNull TextView tvFileSize,
            @NonNull TextView tvLimit,
            @NonNull TextView tvMinus,
            @NonNull TextView tvParsingHint,
            @NonNull TextView tvPaste,
            @NonNull TextView tvReplaceDoc,
            @NonNull TextView tvResetDefault,
            @NonNull TextView tvRewrite,
            @NonNull TextView tvSet,
            @NonNull TextView tvTextInput,
            @NonNull TextView tvUploadDoc) {
        this.rootView = rootView;
        this.documentRewriteTips = documentRewriteTips;
        this.etCustomTarget = etCustomTarget;
        this.etInput = etInput;
        this.ivFileIcon = ivFileIcon;
        this.llCustomTargetInput = llCustomTargetInput;
        this.llTextInputArea = llTextInputArea;
        this.llUploadArea = llUploadArea;
        this.llUploadFileInfo = llUploadFileInfo;
        this.llUploadPlaceholder = llUploadPlaceholder;
        this.pageTitleBar = pageTitleBar;
        this.rl = rl;
        this.rvPolishTarget = rvPolishTarget;
        this.scrollView = scrollView;
        this.seekBar = seekBar;
        this.tvAdd = tvAdd;
        this.tvClear = tvClear;
        this.tvCustomCancel = tvCustomCancel;
        this.tvCustomConfirm = tvCustomConfirm;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
        this.tvLimit = tvLimit;
        this.tvMinus = tvMinus;
        this.tvParsingHint = tvParsingHint;
        this.tvPaste = tvPaste;
        this.tvReplaceDoc = tvReplaceDoc;
        this.tvResetDefault = tvResetDefault;
        this.tvRewrite = tvRewrite;
        this.tvSet = tvSet;
        this.tvTextInput = tvTextInput;
        this.tvUploadDoc = tvUploadDoc;
    }

    /** Returns the root view of the layout. */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /** Binds the views of R.layout.activity_document_rewrite_new; throws if a required view is missing. */
    @NonNull
    public static DocumentRewriteBinding2 bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the root's children one by one and returns the
        // first match. The root itself is never matched, and if the root is not a ViewGroup every
        // lookup returns null. Lookups run in field order, and the first missing id throws. Later
        // ids are never checked.
        int id;
        id = R.id.document_rewrite_tips;
        final TextView documentRewriteTips = ViewBindings.findChildViewById(rootView, id);
        // The message comes from getResourceName, in the form package:type/entry. For example,
        // "Missing required view with ID: com.zenlenia.wenshu:id/document_rewrite_tips".
        if (documentRewriteTips == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.et_custom_target;
        final EditText etCustomTarget = ViewBindings.findChildViewById(rootView, id);
        if (etCustomTarget == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.et_input;
        // findChildViewById is generic, so the type check happens at this assignment. A view with
        // this id that is not a ChineseNumberEditText throws ClassCastException, not the
        // missing-view NullPointerException below.
        final ChineseNumberEditText etInput = ViewBindings.findChildViewById(rootView, id);
        if (etInput == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.iv_file_icon;
        final ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivFileIcon == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.ll_custom_target_input;
        final LinearLayout llCustomTargetInput = ViewBindings.findChildViewById(rootView, id);
        if (llCustomTargetInput == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.ll_text_input_area;
        final LinearLayout llTextInputArea = ViewBindings.findChildViewById(rootView, id);
        if (llTextInputArea == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.ll_upload_area;
        final LinearLayout llUploadArea = ViewBindings.findChildViewById(rootView, id);
        if (llUploadArea == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.ll_upload_file_info;
        final LinearLayout llUploadFileInfo = ViewBindings.findChildViewById(rootView, id);
        if (llUploadFileInfo == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.ll_upload_placeholder;
        final LinearLayout llUploadPlaceholder = ViewBindings.findChildViewById(rootView, id);
        if (llUploadPlaceholder == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.page_title_bar;
        // As with etInput, a view with this id of any type other than PageTitleBar fails with
        // ClassCastException at the assignment.
        final PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, id);
        if (pageTitleBar == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.rl;
        // This view must sit below the root. A root carrying this id does not satisfy the lookup,
        // because the root itself is never searched.
        final RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
        if (rl == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.rv_polish_target;
        final RecyclerView rvPolishTarget = ViewBindings.findChildViewById(rootView, id);
        if (rvPolishTarget == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.scroll_view;
        final ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.seekBar;
        final SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
        if (seekBar == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // This id comes from the com.lzf.easyfloat R class, not the app's R. The lookup only
        // succeeds if the tv_add view in this layout carries that same id value. If it does not,
        // the message reports whatever name getResourceName gives for that value.
        id = R.id.tv_add;
        final TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
        if (tvAdd == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.tv_clear;
        final TextView tvClear = ViewBindings.findChildViewById(rootView, id);
        if (tvClear == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.tv_custom_cancel;
        final TextView tvCustomCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCustomCancel == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.tv_custom_confirm;
        final TextView tvCustomConfirm = ViewBindings.findChildViewById(rootView, id);
        if (tvCustomConfirm == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.tv_file_name;
        final TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
        if (tvFileName == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.tv_file_size;
        final TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
        if (tvFileSize == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.tv_limit;
        final TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
        if (tvLimit == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.tv_minus;
        final TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
        if (tvMinus == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.tv_parsing_hint;
        final TextView tvParsingHint = ViewBindings.findChildViewById(rootView, id);
        if (tvParsingHint == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.tv_paste;
        final TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
        if (tvPaste == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.tv_replace_doc;
        final TextView tvReplaceDoc = ViewBindings.findChildViewById(rootView, id);
        if (tvReplaceDoc == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.tv_reset_default;
        final TextView tvResetDefault = ViewBindings.findChildViewById(rootView, id);
        if (tvResetDefault == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.tv_rewrite;
        final TextView tvRewrite = ViewBindings.findChildViewById(rootView, id);
        if (tvRewrite == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.tv_set;
        final TextView tvSet = ViewBindings.findChildViewById(rootView, id);
        if (tvSet == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.tv_text_input;
        final TextView tvTextInput = ViewBindings.findChildViewById(rootView, id);
        if (tvTextInput == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.tv_upload_doc;
        final TextView tvUploadDoc = ViewBindings.findChildViewById(rootView, id);
        if (tvUploadDoc == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // The cast to RelativeLayout happens only after all 30 lookups succeed. A view that is not
        // this layout's root, yet still contains all the ids, throws ClassCastException here.
        return new DocumentRewriteBinding2((RelativeLayout) rootView, documentRewriteTips, etCustomTarget, etInput, ivFileIcon, llCustomTargetInput, llTextInputArea, llUploadArea, llUploadFileInfo, llUploadPlaceholder, pageTitleBar, rl, rvPolishTarget, scrollView, seekBar, tvAdd, tvClear, tvCustomCancel, tvCustomConfirm, tvFileName, tvFileSize, tvLimit, tvMinus, tvParsingHint, tvPaste, tvReplaceDoc, tvResetDefault, tvRewrite, tvSet, tvTextInput, tvUploadDoc);
    }

    /** Inflate-and-bind without attaching to a parent. */
    @NonNull
    public static DocumentRewriteBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ width, height and margin attributes are ignored,
        // because the inflater has no parent type to build LayoutParams for.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout using the provided inflater and bind it.
     *
     * @param inflater   LayoutInflater.
     * @param parent     Optional parent view group, {@code null} if there is no parent.
     * @param attachToParent
     *     {@code true} to immediately attach the resource root and returned
     *     binding to the parent.
     */
    @NonNull
    public static DocumentRewriteBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable() ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false returns the layout root rather than the parent, which bind()
        // requires. The non-null parent still supplies the root's LayoutParams.
        @NonNull final View root = inflater.inflate(R.layout.activity_document_rewrite_new, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with null this throws
            // NullPointerException after the layout has already been inflated.
            parent.addView(root);
        }
        return bind(root);
    }
}
