package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlenia.wenshu.R;

/**
 * 专题词列表活动的布局绑定类。
 * 包含以下主要组件：
 * 1. imageBack - 返回按钮
 * 2. titleText - 页面标题
 * 3. smartRefreshLayout - 智能刷新布局
 * 4. recyclerView - 列表
 * 5. emptyContainer - 空状态容器
 */

public final class ActivityTopicWordListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView titleText;

    private ActivityTopicWordListBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView imageBack, @NonNull LinearLayout emptyContainer,
        @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView titleText) {
      this.rootView = rootView;
      this.imageBack = imageBack;
      this.emptyContainer = emptyContainer;
      this.relativeLayout = relativeLayout;
      this.recyclerView = recyclerView;
      this.smartRefreshLayout = smartRefreshLayout;
      this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityTopicWordListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicWordListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false returns this layout's root instead of the parent. Attaching is handled
      // manually below, and parent still supplies layout params.
      View root = inflater.inflate(R.layout.activity_topic_word_list, parent, false);
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityTopicWordListBinding bind(@NonNull View rootView) {
      // 依次查找必需的子视图，缺失时抛出带资源名的异常
      int id;
      // Lookup order is iv_back, ll_empty, rl, rv, smartRefreshLayout, tv_title. Only the first
      // missing view is reported.
      missingId: {
        // Resource ids differ from field names: iv_back is imageBack, rl is relativeLayout, rv is
        // recyclerView. The exception message shows the resource name, not the field name.
        id = R.id.iv_back;
        ImageView imageBack = rootView.findViewById(R.id.iv_back);
        if (imageBack == null) {
          break missingId;
        }

        id = R.id.ll_empty;
        LinearLayout emptyContainer = rootView.findViewById(R.id.ll_empty);
        if (emptyContainer == null) {
          break missingId;
        }

        id = R.id.rl;
        RelativeLayout relativeLayout = rootView.findViewById(R.id.rl);
        if (relativeLayout == null) {
          break missingId;
        }

        id = R.id.rv;
        RecyclerView recyclerView = rootView.findViewById(R.id.rv);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.smartRefreshLayout;
        SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        if (smartRefreshLayout == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView titleText = rootView.findViewById(R.id.tv_title);
        if (titleText == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ActivityTopicWordListBinding((ConstraintLayout) rootView, imageBack,
            emptyContainer, relativeLayout, recyclerView, smartRefreshLayout, titleText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
