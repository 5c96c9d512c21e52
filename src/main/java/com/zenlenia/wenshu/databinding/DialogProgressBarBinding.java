package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

/**
 * 对话框进度条布局ViewBinding类。
 * 该类绑定与 R.layout.dialog_progressbar 布局对应的视图，
 * 提供对布局中所有视图的便捷访问。
 */

public final class DialogProgressBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressRound;

    @NonNull
    public final TextView progressTips;

    private DialogProgressBarBinding(@NonNull LinearLayout rootView,
        @NonNull ProgressBar progressRound, @NonNull TextView progressTips) {
      this.rootView = rootView;
      this.progressRound = progressRound;
      this.progressTips = progressTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false still lets parent supply layout params. Attaching is
      // done below, so bind always receives the inflated root and never the parent.
      View root = inflater.inflate(R.layout.dialog_progressbar, parent, false);
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogProgressBarBinding bind(@NonNull View rootView) {
      // 依次查找必需的子视图，缺失时抛出带资源名的异常
      int id;
      // id is set before each lookup. After a break it names the first missing view, checked in
      // this order: progress round, then tips.
      missingId: {
        id = R.id.dialog_progress_round;
        ProgressBar progressRound = rootView.findViewById(R.id.dialog_progress_round);
        if (progressRound == null) {
          break missingId;
        }

        id = R.id.dialog_progress_tips;
        TextView progressTips = rootView.findViewById(R.id.dialog_progress_tips);
        if (progressTips == null) {
          break missingId;
        }

        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        return new DialogProgressBarBinding((LinearLayout) rootView, progressRound, progressTips);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
