package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

/**
 * Holds the root and twenty-one child views of R.layout.activity_gw_result_new. Every field is
 * non-null because the only constructor is private and is reached from bind only after all lookups
 * succeed.
 */
public final class ActivityGwResultNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout assistantToolBar;

  @NonNull
  public final TextView btnContinueOptimize;

  @NonNull
  public final LinearLayout btnCopyAll;

  @NonNull
  public final LinearLayout btnExport;

  @NonNull
  public final LinearLayout btnRestore;

  @NonNull
  public final LinearLayout btnRewind;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final ImageView ivThinkFold;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout mainContentArea;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ConstraintLayout resultCard;

  @NonNull
  public final NestedScrollView scrollResult;

  @NonNull
  public final TextView tvAiHint;

  @NonNull
  public final TextView tvResultContent;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvThinkContent;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Private, so instances come only from bind, which has already checked each argument. The
   * argument order here must match the call at the end of bind.
   */
  private ActivityGwResultNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout assistantToolBar, @NonNull TextView btnContinueOptimize,
      @NonNull LinearLayout btnCopyAll, @NonNull LinearLayout btnExport,
      @NonNull LinearLayout btnRestore, @NonNull LinearLayout btnRewind,
      @NonNull LinearLayout btnSave, @NonNull View dividerLine, @NonNull ImageView ivBack,
      @NonNull ImageView ivResultIcon, @NonNull ImageView ivThinkFold,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout mainContentArea,
      @NonNull ProgressBar pbLoading, @NonNull ConstraintLayout resultCard,
      @NonNull NestedScrollView scrollResult, @NonNull TextView tvAiHint,
      @NonNull TextView tvResultContent, @NonNull TextView tvResultTitle,
      @NonNull TextView tvThinkContent, @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.assistantToolBar = assistantToolBar;
    this.btnContinueOptimize = btnContinueOptimize;
    this.btnCopyAll = btnCopyAll;
    this.btnExport = btnExport;
    this.btnRestore = btnRestore;
    this.btnRewind = btnRewind;
    this.btnSave = btnSave;
    this.dividerLine = dividerLine;
    this.ivBack = ivBack;
    this.ivResultIcon = ivResultIcon;
    this.ivThinkFold = ivThinkFold;
    this.ivTopBg = ivTopBg;
    this.mainContentArea = mainContentArea;
    this.pbLoading = pbLoading;
    this.resultCard = resultCard;
    this.scrollResult = scrollResult;
    this.tvAiHint = tvAiHint;
    this.tvResultContent = tvResultContent;
    this.tvResultTitle = tvResultTitle;
    this.tvThinkContent = tvThinkContent;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_ attributes against, so
   * the returned root loses them.
   */
  @NonNull
  public static ActivityGwResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGwResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. False keeps the
    // root detached, so the addView below attaches it exactly once.
    View root = inflater.inflate(R.layout.activity_gw_result_new, parent, false);
    // When attachToParent is true, parent must be non-null; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so any view tree carrying these ids can be
   * bound, not only one from inflate.
   */
  @NonNull
  public static ActivityGwResultNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. Success never
    // leaves the block normally, because it ends in a return.
    missingId: {
      id = R.id.assistant_tool_bar;
      LinearLayout assistantToolBar = rootView.findViewById(id);
      if (assistantToolBar == null) {
        break missingId;
      }

      id = R.id.btn_continue_optimize;
      TextView btnContinueOptimize = rootView.findViewById(id);
      if (btnContinueOptimize == null) {
        break missingId;
      }

      id = R.id.btn_copy_all;
      LinearLayout btnCopyAll = rootView.findViewById(id);
      if (btnCopyAll == null) {
        break missingId;
      }

      id = R.id.btn_export;
      LinearLayout btnExport = rootView.findViewById(id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btn_restore;
      LinearLayout btnRestore = rootView.findViewById(id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.btn_rewind;
      LinearLayout btnRewind = rootView.findViewById(id);
      if (btnRewind == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LinearLayout btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_result_icon;
      ImageView ivResultIcon = rootView.findViewById(id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.iv_think_fold;
      ImageView ivThinkFold = rootView.findViewById(id);
      if (ivThinkFold == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.main_content_area;
      LinearLayout mainContentArea = rootView.findViewById(id);
      if (mainContentArea == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.result_card;
      ConstraintLayout resultCard = rootView.findViewById(id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.scroll_result;
      NestedScrollView scrollResult = rootView.findViewById(id);
      if (scrollResult == null) {
        break missingId;
      }

      id = R.id.tv_ai_hint;
      TextView tvAiHint = rootView.findViewById(id);
      if (tvAiHint == null) {
        break missingId;
      }

      id = R.id.tv_result_content;
      TextView tvResultContent = rootView.findViewById(id);
      if (tvResultContent == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = rootView.findViewById(id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_think_content;
      TextView tvThinkContent = rootView.findViewById(id);
      if (tvThinkContent == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = rootView.findViewById(id);
      if (tvWordCount == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after every child was found.
      return new ActivityGwResultNewBinding((ConstraintLayout) rootView, assistantToolBar,
          btnContinueOptimize, btnCopyAll, btnExport, btnRestore, btnRewind, btnSave, dividerLine,
          ivBack, ivResultIcon, ivThinkFold, ivTopBg, mainContentArea, pbLoading, resultCard,
          scrollResult, tvAiHint, tvResultContent, tvResultTitle, tvThinkContent, tvWordCount);
    }
    // Reached only after a failed lookup. Lookups run in a fixed order, so when several views are
    // absent, the message names only the earliest, starting with assistant_tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
