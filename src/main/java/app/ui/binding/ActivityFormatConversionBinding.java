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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link ConstraintLayout ConstraintLayout} layout file
 * located at {@code layout/activity_format_conversion.xml}.
 */
public final class ActivityFormatConversionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final PageTitleBar titleBar;

  @NonNull
  public final ImageView vipTipIv;

  @NonNull
  public final TextView advancedSubmitTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final ConstraintLayout updateLayout;

  @NonNull
  public final TextView updateTv;

  @NonNull
  public final ImageView uploadIv;

  @NonNull
  public final TextView replaceFileTv;

  /**
   * Arguments are positional and many share a type, so swapping two TextViews or two
   * ConstraintLayouts here compiles but binds the wrong views.
   */
  private ActivityFormatConversionBinding(
    @NonNull ConstraintLayout root,
    @NonNull PageTitleBar titleBar,
    @NonNull ImageView vipTipIv,
    @NonNull TextView advancedSubmitTv,
    @NonNull ProgressBar progressBar,
    @NonNull ConstraintLayout progressLayout,
    @NonNull TextView progressTv,
    @NonNull TextView submitTv,
    @NonNull TextView tipTv,
    @NonNull ConstraintLayout updateLayout,
    @NonNull TextView updateTv,
    @NonNull ImageView uploadIv,
    @NonNull TextView replaceFileTv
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
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFormatConversionBinding inflate(
    @NonNull LayoutInflater inflater
  ) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormatConversionBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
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

  @NonNull
  public static ActivityFormatConversionBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in "id".
    int id;
    // Lookups run in field order and stop at the first missing view, so only that one id is
    // reported even when later views are missing too.
    missingId: {
      // The title bar is looked up under the id include_title, not an id named after the field.
      id = R.id.include_title;
      PageTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.include_title);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ivVipTip;
      ImageView vipTipIv = ViewBindings.findChildViewById(rootView, R.id.ivVipTip);
      if (vipTipIv == null) {
        break missingId;
      }

      id = R.id.m_advanced_submit_tv;
      TextView advancedSubmitTv = ViewBindings.findChildViewById(rootView, R.id.m_advanced_submit_tv);
      if (advancedSubmitTv == null) {
        break missingId;
      }

      id = R.id.m_progress_bp;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.m_progress_bp);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.m_progress_cl;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, R.id.m_progress_cl);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.m_progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, R.id.m_progress_tv);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.m_submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, R.id.m_submit_tv);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, R.id.m_tip_tv);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.m_update_cl;
      ConstraintLayout updateLayout = ViewBindings.findChildViewById(rootView, R.id.m_update_cl);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.m_update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, R.id.m_update_tv);
      if (updateTv == null) {
        break missingId;
      }

      id = R.id.m_upload_iv;
      ImageView uploadIv = ViewBindings.findChildViewById(rootView, R.id.m_upload_iv);
      if (uploadIv == null) {
        break missingId;
      }

      id = R.id.replace_file_tv;
      TextView replaceFileTv = ViewBindings.findChildViewById(rootView, R.id.replace_file_tv);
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
