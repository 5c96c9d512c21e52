package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/** ViewBinding for {@code fragment_tools_layout.xml}. */
public final class ToolsLayoutBinding implements ViewBinding {
  /**
   * bind casts rootView to ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View divider;

  /**
   * The Guideline is bound like any other view, so it too must exist in the layout or bind fails.
   */
  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRightBottom;

  @NonNull
  public final ImageView ivRightTop;

  @NonNull
  public final View pageStatusBarSpacer;

  @NonNull
  public final View pdfBg;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final View rvOtherLine;

  @NonNull
  public final RecyclerView rvPdf;

  @NonNull
  public final RecyclerView rvWrite;

  @NonNull
  public final View rvWriteLine;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final TextView tvPdfTitle;

  @NonNull
  public final TextView tvWriteTitle;

  @NonNull
  public final View writeBg;

  /**
   * The views are stored as given. bind passes them positionally, so any change to the parameter
   * order must match the call at the end of bind.
   */
  private ToolsLayoutBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull Guideline guidelineVertical, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRightBottom, @NonNull ImageView ivRightTop,
      @NonNull View pageStatusBarSpacer, @NonNull View pdfBg, @NonNull RecyclerView rvOther,
      @NonNull View rvOtherLine, @NonNull RecyclerView rvPdf, @NonNull RecyclerView rvWrite,
      @NonNull View rvWriteLine, @NonNull TextView tvOtherTitle, @NonNull TextView tvPdfTitle,
      @NonNull TextView tvWriteTitle, @NonNull View writeBg) {
    this.root = root;
    this.divider = divider;
    this.guidelineVertical = guidelineVertical;
    this.ivLeft = ivLeft;
    this.ivRightBottom = ivRightBottom;
    this.ivRightTop = ivRightTop;
    this.pageStatusBarSpacer = pageStatusBarSpacer;
    this.pdfBg = pdfBg;
    this.rvOther = rvOther;
    this.rvOtherLine = rvOtherLine;
    this.rvPdf = rvPdf;
    this.rvWrite = rvWrite;
    this.rvWriteLine = rvWriteLine;
    this.tvOtherTitle = tvOtherTitle;
    this.tvPdfTitle = tvPdfTitle;
    this.tvWriteTitle = tvWriteTitle;
    this.writeBg = writeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflate call returns the detached layout root, and the root is added to parent only on
   * request. A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tools_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All sixteen child views are required. findChildViewById skips rootView itself, so an id placed
   * on the root element would count as missing.
   */
  @NonNull
  public static ToolsLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      // Checks run in this order. With several views missing, only the first one here is named in
      // the exception.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right_bottom;
      ImageView ivRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBottom == null) {
        break missingId;
      }

      id = R.id.iv_right_top;
      ImageView ivRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTop == null) {
        break missingId;
      }

      id = R.id.page_status_bar_spacer;
      View pageStatusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (pageStatusBarSpacer == null) {
        break missingId;
      }

      id = R.id.pdfBg;
      View pdfBg = ViewBindings.findChildViewById(rootView, id);
      if (pdfBg == null) {
        break missingId;
      }

      id = R.id.rvOther;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.rvOtherLine;
      View rvOtherLine = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherLine == null) {
        break missingId;
      }

      id = R.id.rvPdf;
      RecyclerView rvPdf = ViewBindings.findChildViewById(rootView, id);
      if (rvPdf == null) {
        break missingId;
      }

      id = R.id.rvWrite;
      RecyclerView rvWrite = ViewBindings.findChildViewById(rootView, id);
      if (rvWrite == null) {
        break missingId;
      }

      id = R.id.rvWriteLine;
      View rvWriteLine = ViewBindings.findChildViewById(rootView, id);
      if (rvWriteLine == null) {
        break missingId;
      }

      id = R.id.tvOtherTitle;
      TextView tvOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      id = R.id.tvPdfTitle;
      TextView tvPdfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfTitle == null) {
        break missingId;
      }

      id = R.id.tvWriteTitle;
      TextView tvWriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteTitle == null) {
        break missingId;
      }

      id = R.id.writeBg;
      View writeBg = ViewBindings.findChildViewById(rootView, id);
      if (writeBg == null) {
        break missingId;
      }

      // Arguments are positional. Several View and RecyclerView parameters share a type, so
      // swapping two of them would still compile but bind the wrong views.
      return new ToolsLayoutBinding((ConstraintLayout) rootView, divider, guidelineVertical, ivLeft, ivRightBottom, ivRightTop, pageStatusBarSpacer, pdfBg, rvOther, rvOtherLine, rvPdf, rvWrite, rvWriteLine, tvOtherTitle, tvPdfTitle, tvWriteTitle, writeBg);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
