package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * A view binding for {@link ConstraintLayout ConstraintLayout} layout file
 * located at {@code layout/activity_format_conversion.xml}.
 */
public final class ActivityFormatConversionBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final ConstraintLayout root;

  @NullabilityAnnotations.NonNull
  public final PageTitleBar titleBar;

  @NullabilityAnnotations.NonNull
  public final ImageView vipTipIv;

  @NullabilityAnnotations.NonNull
  public final TextView advancedSubmitTv;

  @NullabilityAnnotations.NonNull
  public final ProgressBar progressBar;

  @NullabilityAnnotations.NonNull
  public final ConstraintLayout progressLayout;

  @NullabilityAnnotations.NonNull
  public final TextView progressTv;

  @NullabilityAnnotations.NonNull
  public final TextView submitTv;

  @NullabilityAnnotations.NonNull
  public final TextView tipTv;

  @NullabilityAnnotations.NonNull
  public final ConstraintLayout updateLayout;

  @NullabilityAnnotations.NonNull
  public final TextView updateTv;

  @NullabilityAnnotations.NonNull
  public final ImageView uploadIv;

  @NullabilityAnnotations.NonNull
  public final TextView replaceFileTv;

  /**
   * Arguments are positional and many share a type, so swapping two TextViews or two
   * ConstraintLayouts here compiles but binds the wrong views.
   */
  private ActivityFormatConversionBinding(
    @NullabilityAnnotations.NonNull ConstraintLayout root,
    @NullabilityAnnotations.NonNull PageTitleBar titleBar,
    @NullabilityAnnotations.NonNull ImageView vipTipIv,
    @NullabilityAnnotations.NonNull TextView advancedSubmitTv,
    @NullabilityAnnotations.NonNull ProgressBar progressBar,
    @NullabilityAnnotations.NonNull ConstraintLayout progressLayout,
    @NullabilityAnnotations.NonNull TextView progressTv,
    @NullabilityAnnotations.NonNull TextView submitTv,
    @NullabilityAnnotations.NonNull TextView tipTv,
    @NullabilityAnnotations.NonNull ConstraintLayout updateLayout,
    @NullabilityAnnotations.NonNull TextView updateTv,
    @NullabilityAnnotations.NonNull ImageView uploadIv,
    @NullabilityAnnotations.NonNull TextView replaceFileTv
  ) {
    this.root = root;
    this.titleBar = titleBar;
    this.vipTipIv = vipTipIv;
    this.advancedSubmitTv = advancedSubmitTv;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressTv = progressTv;
    this.submitTv = submitTv;
    this.tipTv = tipTv;
    this.updateLayout = updateLayout;
    this.updateTv = updateTv;
    this.uploadIv = uploadIv;
    this.replaceFileTv = replaceFileTv;
  }

  @Override
  @NullabilityAnnotations.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NullabilityAnnotations.NonNull
  public static ActivityFormatConversionBinding inflate(
    @NullabilityAnnotations.NonNull LayoutInflater inflater
  ) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static ActivityFormatConversionBinding inflate(
    @NullabilityAnnotations.NonNull LayoutInflater inflater,
    @NullabilityAnnotations.Nullable2 ViewGroup parent,
    boolean attachToParent
  ) {
    // Passing parent with false gives the root layout params from parent without attaching it;
    // attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_format_conversion, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NullabilityAnnotations.NonNull
  public static ActivityFormatConversionBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in "id".
    int id;
    // Lookups run in field order and stop at the first missing view, so only that one id is
    // reported even when later views are missing too.
    missingId: {
      // The title bar is looked up under the id include_title, not an id named after the field.
      id = R.ViewIds.include_title;
      PageTitleBar titleBar = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.include_title);
      if (titleBar == null) {
        break missingId;
      }

      id = R.ViewIds.ivVipTip;
      ImageView vipTipIv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.ivVipTip);
      if (vipTipIv == null) {
        break missingId;
      }

      id = R.ViewIds.m_advanced_submit_tv;
      TextView advancedSubmitTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_advanced_submit_tv);
      if (advancedSubmitTv == null) {
        break missingId;
      }

      id = R.ViewIds.m_progress_bp;
      ProgressBar progressBar = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_progress_bp);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.m_progress_cl;
      ConstraintLayout progressLayout = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_progress_cl);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.ViewIds.m_progress_tv;
      TextView progressTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_progress_tv);
      if (progressTv == null) {
        break missingId;
      }

      id = R.ViewIds.m_submit_tv;
      TextView submitTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_submit_tv);
      if (submitTv == null) {
        break missingId;
      }

      id = R.ViewIds.m_tip_tv;
      TextView tipTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_tip_tv);
      if (tipTv == null) {
        break missingId;
      }

      id = R.ViewIds.m_update_cl;
      ConstraintLayout updateLayout = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_update_cl);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.ViewIds.m_update_tv;
      TextView updateTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_update_tv);
      if (updateTv == null) {
        break missingId;
      }

      id = R.ViewIds.m_upload_iv;
      ImageView uploadIv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_upload_iv);
      if (uploadIv == null) {
        break missingId;
      }

      id = R.ViewIds.replace_file_tv;
      TextView replaceFileTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.replace_file_tv);
      if (replaceFileTv == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so all fields hold non-null views; the root cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityFormatConversionBinding((ConstraintLayout) rootView, titleBar, vipTipIv,
          advancedSubmitTv, progressBar, progressLayout, progressTv, submitTv, tipTv,
          updateLayout, updateTv, uploadIv, replaceFileTv);
    }
    // getResourceName gives the id's full resource name, so the message names the view and not
    // just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
