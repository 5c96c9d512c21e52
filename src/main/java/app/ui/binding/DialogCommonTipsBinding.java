package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the thirteen views of R.layout.dialog_common_tips. A binding is only
 * returned once all of them were found.
 */
public final class DialogCommonTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final TextView dialogCommonContent;

  @NonNull
  public final ImageView ivLeftLine;

  @NonNull
  public final ImageView ivLeftLineClick;

  @NonNull
  public final ProgressBar progressLine;

  @NonNull
  public final ProgressBar progressRound;

  @NonNull
  public final TextView progressTxt;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View titleSpace;

  @NonNull
  public final ProgressBar indeterminateProgress;

  private DialogCommonTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelBtn,
      @NonNull TextView dialogCommonContent,
      @NonNull ImageView ivLeftLine,
      @NonNull ImageView ivLeftLineClick,
      @NonNull ProgressBar progressLine,
      @NonNull ProgressBar progressRound,
      @NonNull TextView progressTxt, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull View titleSpace,
      @NonNull ProgressBar indeterminateProgress) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogCommonContent = dialogCommonContent;
    this.ivLeftLine = ivLeftLine;
    this.ivLeftLineClick = ivLeftLineClick;
    this.progressLine = progressLine;
    this.progressRound = progressRound;
    this.progressTxt = progressTxt;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.titleSpace = titleSpace;
    this.indeterminateProgress = indeterminateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through addView below, so
    // attachToParent true needs a non-null parent or NullPointerException is thrown.
    View root = inflater.inflate(R.layout.dialog_common_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be reported.
    int id;
    // Lookups run in field order, and only the first missing id is reported. A later missing view
    // shows up only after the earlier one is restored.
    missingId: {
      id = R.id.cancelBtn;
      LinearLayout cancelBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cancelBtn);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_common_content;
      TextView dialogCommonContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_common_content);
      if (dialogCommonContent == null) {
        break missingId;
      }

      id = R.id.dialog_common_iv_left_line;
      ImageView ivLeftLine = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dialog_common_iv_left_line);
      if (ivLeftLine == null) {
        break missingId;
      }

      // Both image ids are required, so a layout variant that drops either one fails to bind.
      id = R.id.dialog_common_iv_left_line_click;
      ImageView ivLeftLineClick = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dialog_common_iv_left_line_click);
      if (ivLeftLineClick == null) {
        break missingId;
      }

      id = R.id.dialog_common_progress_line;
      ProgressBar progressLine = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.dialog_common_progress_line);
      if (progressLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_progress_round;
      ProgressBar progressRound = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.dialog_common_progress_round);
      if (progressRound == null) {
        break missingId;
      }

      id = R.id.dialog_common_progress_txt;
      TextView progressTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_common_progress_txt);
      if (progressTxt == null) {
        break missingId;
      }

      id = R.id.dialog_common_tv_left;
      TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_common_tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      // tvRight is bound to the id spelled dialog_common_tv_rigth. The layout id and this
      // reference must be renamed together.
      id = R.id.dialog_common_tv_rigth;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_common_tv_rigth);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.dialog_common_tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_common_tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_common_view_title_space;
      // Typed as View with no cast, so any widget under this id is accepted.
      View titleSpace = ViewBindings.findChildViewById(rootView, R.id.dialog_common_view_title_space);
      if (titleSpace == null) {
        break missingId;
      }

      // Three ProgressBars are bound by id only. The casts check type alone, so swapping two of
      // their ids in the layout still binds without error.
      id = R.id.indeterminate_progress;
      ProgressBar indeterminateProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.indeterminate_progress);
      if (indeterminateProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // succeeded.
      return new DialogCommonTipsBinding((LinearLayout) rootView, cancelBtn, dialogCommonContent, ivLeftLine,
          ivLeftLineClick, progressLine, progressRound, progressTxt, tvLeft, tvRight, tvTitle,
          titleSpace, indeterminateProgress);
    }
    // getResourceName throws Resources.NotFoundException if the recorded id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
