package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * ViewBinding-equivalent for layout: R.layout.activity_pdf_preview
 */
public final class ActivityPdfPreviewBinding implements ViewBinding {
  /**
   * Every view field is final and assigned only from bind, which throws rather than construct a
   * binding with a missing view. The thirteen public views are therefore never null.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final ImageView vipIcon;

  @androidx.annotation.NonNull
  public final LinearLayout copyLayout;

  @androidx.annotation.NonNull
  public final LinearLayout exportDocLayout;

  /**
   * imitateText and processText are TextViews even though their IDs start with lin_. The casts in
   * bind follow the field types, so the layout must declare TextViews under those IDs.
   */
  @androidx.annotation.NonNull
  public final TextView imitateText;

  @androidx.annotation.NonNull
  public final TextView processText;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final LinearLayout pdfMaskLayout;

  /**
   * Typed as plain View, so bind applies no cast and any view class under mask_intercept is
   * accepted.
   */
  @androidx.annotation.NonNull
  public final View maskView;

  @androidx.annotation.NonNull
  public final PageTitleBar pageTitleBar;

  @androidx.annotation.NonNull
  public final ProgressBar pdfProgress;

  @androidx.annotation.NonNull
  public final PDFView pdfView;

  @androidx.annotation.NonNull
  public final RelativeLayout topLayout;

  @androidx.annotation.NonNull
  public final TextView expandText;

  private ActivityPdfPreviewBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageView vipIcon, @androidx.annotation.NonNull LinearLayout copyLayout, @androidx.annotation.NonNull LinearLayout exportDocLayout, @androidx.annotation.NonNull TextView imitateText, @androidx.annotation.NonNull TextView processText, @androidx.annotation.NonNull LinearLayout contentLayout, @androidx.annotation.NonNull LinearLayout pdfMaskLayout, @androidx.annotation.NonNull View maskView, @androidx.annotation.NonNull PageTitleBar pageTitleBar, @androidx.annotation.NonNull ProgressBar pdfProgress, @androidx.annotation.NonNull PDFView pdfView, @androidx.annotation.NonNull RelativeLayout topLayout,
      @androidx.annotation.NonNull TextView expandText) {
    this.root = rootView;
    this.vipIcon = vipIcon;
    this.copyLayout = copyLayout;
    this.exportDocLayout = exportDocLayout;
    this.imitateText = imitateText;
    this.processText = processText;
    this.contentLayout = contentLayout;
    this.pdfMaskLayout = pdfMaskLayout;
    this.maskView = maskView;
    this.pageTitleBar = pageTitleBar;
    this.pdfProgress = pdfProgress;
    this.pdfView = pdfView;
    this.topLayout = topLayout;
    this.expandText = expandText;
  }

  @androidx.annotation.NonNull
  public static ActivityPdfPreviewBinding bind(@androidx.annotation.NonNull View rootView) {
  	// i is updated before each lookup. On failure it still names the view that was not found, and
  	// the thrown message reports that first gap only.
  	int i = R.id.iv_vip;
    ImageView vipIcon;
    LinearLayout copyLayout, exportDocLayout, contentLayout, pdfMaskLayout;
    TextView imitateText, processText, expandText;
    View maskView;
    PageTitleBar pageTitleBar;
    ProgressBar pdfProgress;
    PDFView pdfView;
    RelativeLayout topLayout;
    // Any null lookup leaves this labeled block early. Control then falls past the block to the
    // throw, and the return is reached only when all thirteen views exist.
    missingId: {
    vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_vip);
    if (vipIcon == null) {
    	break missingId;
    }
    i = R.id.lin_copy;
    copyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lin_copy);
    if (copyLayout == null) {
    	break missingId;
    }
    i = R.id.lin_export_doc;
    exportDocLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lin_export_doc);
    if (exportDocLayout == null) {
    	break missingId;
    }
    i = R.id.lin_imitate;
    imitateText = (TextView) ViewBindings.findChildViewById(rootView, R.id.lin_imitate);
    if (imitateText == null) {
    	break missingId;
    }
    i = R.id.lin_process;
    processText = (TextView) ViewBindings.findChildViewById(rootView, R.id.lin_process);
    if (processText == null) {
    	break missingId;
    }
    i = R.id.ll;
    contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll);
    if (contentLayout == null) {
    	break missingId;
    }
    i = R.id.ll_pdf_mask;
    pdfMaskLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_pdf_mask);
    if (pdfMaskLayout == null) {
    	break missingId;
    }
    i = R.id.mask_intercept;
    maskView = ViewBindings.findChildViewById(rootView, R.id.mask_intercept);
    if (maskView == null) {
    	break missingId;
    }
    i = R.id.page_title_bar;
    pageTitleBar = (PageTitleBar) ViewBindings.findChildViewById(rootView, R.id.page_title_bar);
    if (pageTitleBar == null) {
    	break missingId;
    }
    i = R.id.pdf_progress;
    pdfProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pdf_progress);
    if (pdfProgress == null) {
    	break missingId;
    }
    i = R.id.pdf_view;
    pdfView = (PDFView) ViewBindings.findChildViewById(rootView, R.id.pdf_view);
    if (pdfView == null) {
    	break missingId;
    }
    i = R.id.rl_top;
    topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_top);
    if (topLayout == null) {
    	break missingId;
    }
    i = R.id.tv_expand;
    expandText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_expand);
    if (expandText == null) {
    	break missingId;
    }

    // Throws ClassCastException unless the root of the bound view is a ConstraintLayout.
    return new ActivityPdfPreviewBinding((ConstraintLayout) rootView, vipIcon, copyLayout, exportDocLayout, imitateText, processText, contentLayout, pdfMaskLayout, maskView, pageTitleBar, pdfProgress, pdfView, topLayout, expandText);

  	}
  // The message carries the resource name, not the raw integer ID, so a failing layout can be
  // identified.
  String missingId = rootView.getResources().getResourceName(i);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static ActivityPdfPreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityPdfPreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself. It is added explicitly afterwards so the
    // returned view is always the layout root. attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_pdf_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
