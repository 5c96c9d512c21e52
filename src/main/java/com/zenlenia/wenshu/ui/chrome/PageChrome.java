package com.zenlenia.wenshu.ui.chrome;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.gyf.immersionbar.ImmersionBar;
import com.zenlenia.wenshu.R;

/**
 * 页面 chrome 状态记录器。
 */
public final class PageChrome {

    private Fragment fragment;
    private boolean inFragment;
    private SystemBarState config;
    private Activity activity;
    private boolean managed = true;

    public PageChrome(Activity activity, View root) {
        // 根 View 只作为默认配置，具体页面由 Fragment 的 ViewTree 决定。
        this.activity = activity;
        config = SystemBarState.forRoot(root, false);
        bindBackButton(activity, root);
    }

    public static void applyConfig(Activity activity, View root, SystemBarState config) {
        // The state is stored on the root so findConfig can recover it later.
        root.setTag(R.id.page_chrome_config, config);
        if (config.spacer != null) {
            ImmersionBar.setStatusBarView(activity, config.spacer);
        }
        bindBackButton(activity, root);
    }

    public static SystemBarState findConfig(View root) {
        Object tag = root.getTag(R.id.page_chrome_config);
        // An untagged root falls back to a default state with no tag set.
        SystemBarState state = tag instanceof SystemBarState ? (SystemBarState) tag : SystemBarState.forRoot(root, false);
        if (state.spacer == null) {
            // 页面内容可能只带 spacer ID，反查父层配置。
            View spacer = root.findViewById(R.id.page_status_bar_spacer);
            View current = spacer;
            // Walks from the spacer up to the root, not including the root. It returns the first
            // ancestor config whose spacer is this exact view.
            while (current != null && current != root) {
                Object currentTag = current.getTag(R.id.page_chrome_config);
                if (currentTag instanceof SystemBarState && ((SystemBarState) currentTag).spacer == spacer) {
                    return (SystemBarState) currentTag;
                }
                current = current.getParent() instanceof View ? (View) current.getParent() : null;
            }
        }
        return state;
    }

    public void setConfig(SystemBarState config) {
        // 更新配置后立即应用。
        this.config = config;
        refresh();
    }

    public void setSystemBarIcons(boolean statusIcons, boolean navigationIcons, boolean keyboardEnabled) {
        // No refresh here, so the flags take effect on the next refresh, unlike setConfig.
        SystemBarState updated = config.withFlags(statusIcons, navigationIcons, keyboardEnabled);
        config = updated;
    }

    public void setManaged(boolean managed) {
        // 关闭后 refresh 不再接管系统栏。
        this.managed = managed;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
        // Fragment config is used only once the fragment's view exists.
        inFragment = fragment != null && fragment.getView() != null;
        refresh();
    }

    public void onFragmentShown(Fragment fragment) {
        // 沿父 Fragment 向上查找是否命中当前追踪的 Fragment。
        while (fragment != null) {
            if (this.fragment == fragment) {
                inFragment = true;
                refresh();
                return;
            }
            fragment = fragment.getParentFragment();
        }
    }

    public void onFragmentHidden(Fragment fragment) {
        // 当前配置的 spacer 位于被隐藏的 Fragment 内时，退出 Fragment 配置。
        if (this.fragment == null || this.fragment.getView() == null || fragment.getView() == null) {
            return;
        }
        // Exits fragment mode only if the tracked fragment's spacer sits inside the hidden
        // fragment's view tree.
        View root = findConfig(this.fragment.getView()).spacer;
        View target = fragment.getView();
        while (root != null) {
            if (root == target) {
                inFragment = false;
                refresh();
                return;
            }
            root = root.getParent() instanceof View ? (View) root.getParent() : null;
        }
    }

    /**
     * 释放引用
     */
    public void release() {
        fragment = null;
        config = null;
        activity = null;
    }

    public void refresh() {
        // After release the activity is null, so refresh does nothing.
        if (!managed || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Uses the fragment's own config only while it is shown and has a view, otherwise the page
        // default.
        SystemBarState state = fragment != null && inFragment && fragment.getView() != null
                ? findConfig(fragment.getView()) : config;

        ImmersionBar immersionBar = ImmersionBar.with(activity)
                .transparentStatusBar()
                .transparentNavigationBar()
                .statusBarDarkFont(state.statusIcons)
                .navigationBarDarkIcon(state.navigationIcons)
                .keyboardEnable(state.keyboardEnabled)
                .keyboardMode(state.keyboardMode);

        if (state.spacer != null) {
            immersionBar.statusBarView(state.spacer);
        }

        immersionBar.init();
    }

    public static void bindBackButton(Activity activity, View root) {
        // 标题栏返回按钮未绑定事件时，默认执行页面返回。
        PageTitleBar titleBar = findTitleBar(root);
        // An existing listener is kept, so repeated calls from the constructor and applyConfig
        // never overwrite it.
        if (titleBar == null || titleBar.getNavigationView().hasOnClickListeners()) {
            return;
        }
        titleBar.setOnNavigationClickListener(v -> {
            activity.onBackPressed();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Depth-first search in child order that returns the first match, including the view itself.
     */
    public static PageTitleBar findTitleBar(View view) {
        if (view instanceof PageTitleBar) {
            return (PageTitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PageTitleBar titleBar = findTitleBar(group.getChildAt(i));
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }
}
