package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenlenia.wenshu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 抽取副本活动的布局绑定类。
 * 包含以下主要组件：
 * 1. titleBar - 标题栏
 * 2. tabView - 选项卡指示器
 * 3. viewPager - 选项卡内容区域
 */

public final class ActivityExtractCopyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MagicIndicator tabView;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final ViewPager viewPager;

    private ActivityExtractCopyBinding(@NonNull ConstraintLayout rootView,
        @NonNull MagicIndicator tabView, @NonNull TitleBarBinding titleBar,
        @NonNull ViewPager viewPager) {
      this.rootView = rootView;
      this.tabView = tabView;
      this.titleBar = titleBar;
      this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityExtractCopyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExtractCopyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating unattached keeps bind working on this layout's root. parent is used only for
      // layout params.
      View root = inflater.inflate(R.layout.activity_extract_copy, parent, false);
      // attachToParent true with a null parent throws NullPointerException at addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityExtractCopyBinding bind(@NonNull View rootView) {
      // 依次查找必需的子视图，缺失时抛出带资源名的异常
      int id;
      missingId: {
        id = R.id.tabView;
        MagicIndicator tabView = rootView.findViewById(R.id.tabView);
        if (tabView == null) {
          break missingId;
        }

        // titleBar is fetched as a plain View because it is wrapped by its own binding class
        // instead of being stored directly.
        id = R.id.titleBar;
        View titleBar = rootView.findViewById(R.id.titleBar);
        if (titleBar == null) {
          break missingId;
        }
        // This nested bind runs before viewPager is looked up. Any exception it throws surfaces
        // even when viewPager is also missing.
        TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

        id = R.id.viewPager;
        ViewPager viewPager = rootView.findViewById(R.id.viewPager);
        if (viewPager == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ActivityExtractCopyBinding((ConstraintLayout) rootView, tabView,
            binding_titleBar, viewPager);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
