package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binds the root plus the 25 named views of activity_official_doc_format; no instance is created
 * unless every one of them is found.
 */
public final class ActivityOfficialDocFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under et_input must be a ChineseNumberEditText or a subclass, because the typed
   * lookup in bind casts it and throws ClassCastException otherwise.
   */
  @NonNull
  public final ChineseNumberEditText inputEditText;

  @NonNull
  public final FrameLayout inputContentArea;

  @NonNull
  public final ImageView docDecorationImage;

  @NonNull
  public final ImageView extraImage;

  @NonNull
  public final ImageView fileIconImage;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final ImageView topBgImage;

  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final LinearLayout uploadArea;

  @NonNull
  public final LinearLayout uploadFileInfo;

  @NonNull
  public final LinearLayout uploadPlaceholder;

  @NonNull
  public final PageTitleBar pageTitleBar;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final TextView parsingHintText;

  @NonNull
  public final TextView pasteText;

  @NonNull
  public final TextView replaceDocText;

  @NonNull
  public final TextView standardTipText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tabInputText;

  @NonNull
  public final TextView tabUploadText;

  /**
   * bind passes all 25 views positionally, in field order. Neighbours of the same type, such as
   * the five ImageViews or eleven TextViews, can be swapped here without any compile error, so the
   * order must be kept in step with the call in bind.
   */
  private ActivityOfficialDocFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChineseNumberEditText etInput, @NonNull FrameLayout inputContentArea,
      @NonNull ImageView ivDocDecoration, @NonNull ImageView ivExtra,
      @NonNull ImageView ivFileIcon, @NonNull ImageView ivHero, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llBottomToolbar, @NonNull LinearLayout llUploadArea,
      @NonNull LinearLayout llUploadFileInfo, @NonNull LinearLayout llUploadPlaceholder,
      @NonNull PageTitleBar pageTitleBar, @NonNull ScrollView scrollContent,
      @NonNull LinearLayout tabContainer, @NonNull TextView tvClear, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize, @NonNull TextView tvParsingHint, @NonNull TextView tvPaste,
      @NonNull TextView tvReplaceDoc, @NonNull TextView tvStandardTip, @NonNull TextView tvStart,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTabInput, @NonNull TextView tvTabUpload) {
    this.rootView = rootView;
    this.inputEditText = etInput;
    this.inputContentArea = inputContentArea;
    this.docDecorationImage = ivDocDecoration;
    this.extraImage = ivExtra;
    this.fileIconImage = ivFileIcon;
    this.heroImage = ivHero;
    this.topBgImage = ivTopBg;
    this.bottomToolbar = llBottomToolbar;
    this.uploadArea = llUploadArea;
    this.uploadFileInfo = llUploadFileInfo;
    this.uploadPlaceholder = llUploadPlaceholder;
    this.pageTitleBar = pageTitleBar;
    this.scrollContent = scrollContent;
    this.tabContainer = tabContainer;
    this.clearText = tvClear;
    this.fileNameText = tvFileName;
    this.fileSizeText = tvFileSize;
    this.parsingHintText = tvParsingHint;
    this.pasteText = tvPaste;
    this.replaceDocText = tvReplaceDoc;
    this.standardTipText = tvStandardTip;
    this.startText = tvStart;
    this.subtitleText = tvSubtitle;
    this.tabInputText = tvTabInput;
    this.tabUploadText = tvTabUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficialDocFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller decides where the root goes, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialDocFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds by hand, so the root gets the parent's layout params while
    // the returned view is always the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_official_doc_format, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialDocFormatBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each step stores its id before the lookup. After a break, id names the view that failed, and
    // the first missing view in this order is the only one reported.
    missingId: {
      id = R.id.et_input;
      // findChildViewById returns a generic type, so a view of the wrong class under this id
      // throws ClassCastException here rather than producing null.
      ChineseNumberEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.input_content_area;
      FrameLayout inputContentArea = ViewBindings.findChildViewById(rootView, id);
      if (inputContentArea == null) {
        break missingId;
      }

      id = R.id.iv_doc_decoration;
      ImageView ivDocDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivDocDecoration == null) {
        break missingId;
      }

      id = R.id.iv_extra;
      ImageView ivExtra = ViewBindings.findChildViewById(rootView, id);
      if (ivExtra == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_hero;
      ImageView ivHero = ViewBindings.findChildViewById(rootView, id);
      if (ivHero == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom_toolbar;
      LinearLayout llBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomToolbar == null) {
        break missingId;
      }

      id = R.id.ll_upload_area;
      LinearLayout llUploadArea = ViewBindings.findChildViewById(rootView, id);
      if (llUploadArea == null) {
        break missingId;
      }

      id = R.id.ll_upload_file_info;
      LinearLayout llUploadFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUploadFileInfo == null) {
        break missingId;
      }

      id = R.id.ll_upload_placeholder;
      LinearLayout llUploadPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llUploadPlaceholder == null) {
        break missingId;
      }

      // Lookups go by id alone. The view under page_title_bar must be a PageTitleBar, or the
      // assignment fails with ClassCastException.
      id = R.id.page_title_bar;
      PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleBar == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_parsing_hint;
      TextView tvParsingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvParsingHint == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tv_replace_doc;
      TextView tvReplaceDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceDoc == null) {
        break missingId;
      }

      id = R.id.tv_standard_tip;
      TextView tvStandardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardTip == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tab_input;
      TextView tvTabInput = ViewBindings.findChildViewById(rootView, id);
      if (tvTabInput == null) {
        break missingId;
      }

      id = R.id.tv_tab_upload;
      TextView tvTabUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvTabUpload == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityOfficialDocFormatBinding((ConstraintLayout) rootView, etInput,
          inputContentArea, ivDocDecoration, ivExtra, ivFileIcon, ivHero, ivTopBg, llBottomToolbar,
          llUploadArea, llUploadFileInfo, llUploadPlaceholder, pageTitleBar, scrollContent,
          tabContainer, tvClear, tvFileName, tvFileSize, tvParsingHint, tvPaste, tvReplaceDoc,
          tvStandardTip, tvStart, tvSubtitle, tvTabInput, tvTabUpload);
    }
    // getResourceName turns the int id into its "package:type/name" form, so the message names the
    // missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
