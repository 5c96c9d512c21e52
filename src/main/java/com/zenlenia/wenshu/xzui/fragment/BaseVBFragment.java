package com.zenlenia.wenshu.xzui.fragment;

import com.hwangjr.rxbus.annotation.Subscribe;

import action.ViewAttachable;
import action.ToastAction;
import action.DialogLifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.gravity.android.ScreenAutoTracker;
import cn.gravity.android.aop.FragmentTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.GravityPageTitles;
import com.zenlenia.wenshu.ui.chrome.PageChrome;
import com.zenlenia.wenshu.ui.chrome.SystemBarState;
import com.zenlenia.wenshu.ui.chrome.TitleBarProvider;
import com.zenlenia.wenshu.ui.dialog.LoadingDialog3;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;

import logging.Logger2;

import org.json.JSONObject;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.dylanc.viewbinding.base.ViewBindingUtil;

public abstract class BaseVBFragment<VB extends ViewBinding> extends Fragment implements ToastAction, ViewAttachable, DialogLifecycle, ScreenAutoTracker {

    /**
     * Boxed so null can mean "not configured".
     */
    private Boolean statusIcons;
    private boolean keyboardEnabled;
    protected VB binding;
    protected boolean destroyed = false;
    protected LoadingDialog3 loadingDialog;
    private boolean viewCreated = false;
    private boolean lazyLoaded = false;
    private boolean resumed = false;
    private boolean navigationIcons = true;

    @Override
    public String getScreenUrl() {
        return getClass().getSimpleName();
    }

    @Override
    public JSONObject getTrackProperties() {
        return GravityPageTitles.getTrackProperties(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)  {
        try {
            binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false);
            return binding.getRoot();
        }catch (Exception e) {
            Logger2.error (e.getMessage());
        }
        // Reached only when binding inflation throws; the base Fragment then returns null unless a
        // layout id was given to its constructor, and onViewCreated does not run.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected abstract void initViews();

    /**
     * 在 onViewCreated 中调用，默认直接调用 initViews()，子类可重写。
     */
    protected void prepareViews() {
        initViews();
    }

    /**
     * 懒加载：view 已创建且页面处于可见状态后只调用一次。
     */
    protected void onLazyLoad() {
    }

    private void tryLazyLoad() {
        // Runs onLazyLoad at most once per fragment instance: the flag is set before the callback
        // and never reset, so a recreated view does not load again.
        if (!viewCreated || !resumed || lazyLoaded) return;
        lazyLoaded = true;
        onLazyLoad();
    }

    private boolean hasAnnotatedMethod() {
        Class<?> cls = getClass();
        // Scans only subclasses, stopping before this class, and includes private methods, so any
        // declared @Subscribe method in a subclass counts.
        while (cls != null && cls != BaseVBFragment.class && cls != Object.class) {
            Method[] methods = cls.getDeclaredMethods();
            for (Method m : methods) {
                if (m.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
            cls = cls.getSuperclass();
        }
        return false;
    }

    private void registerEventBus() {
        // The same check guards unregistering, so registration and unregistration stay paired.
        if (hasAnnotatedMethod()) {
            RxBus.get().register(this);
        }
    }

    private void unregisterEventBus() {
        if (hasAnnotatedMethod()) {
            RxBus.get().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }


    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView so the page chrome is told while getView() still returns
        // the root.
        if (getActivity() instanceof TitleBarProvider) {
            PageChrome locator = ((TitleBarProvider) getActivity()).getTitleBarLocator();
            if (locator != null) {
                locator.onFragmentHidden(this);
            }
        }
        View v = getView();
        if (v != null) {
            v.setTag(R.id.page_chrome_config, null);
        }
        super.onDestroyView();
        // Binding is cleared after super, so getBinding() returns null from here until the next
        // onCreateView.
        unregisterEventBus();
        binding = null;
    }

    private void applyChromeConfig(View root) {
        SystemBarState state = SystemBarState.forRoot(root, keyboardEnabled);
        // Null means setChromeConfig was never called, so the state derived from the root is used
        // unchanged.
        if (statusIcons != null) {
            state = state.withFlags(statusIcons, navigationIcons, keyboardEnabled);
        }
        PageChrome.applyConfig(requireActivity(), root, state);

        if (getActivity() instanceof TitleBarProvider) {
            PageChrome locator = ((TitleBarProvider) getActivity()).getTitleBarLocator();
            if (locator != null) {
                locator.onFragmentShown(this);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: views are prepared and chrome applied before tryLazyLoad, so onLazyLoad
        // always sees initialized views.
        super.onViewCreated(view, savedInstanceState);
        registerEventBus();
        viewCreated = true;
        prepareViews();
        applyChromeConfig(view);
        observeViewLifecycle();
        // Covers the case where onResume or a visible hint arrived before the view existed.
        tryLazyLoad();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        tryLazyLoad();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visible hint counts as resumed, so pages in a pager load once they are shown, not
        // merely created.
        if (isVisibleToUser) {
            resumed = true;
            tryLazyLoad();
        } else {
            resumed = false;
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    private void observeViewLifecycle() {
        getViewLifecycleOwner().getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // Tracks resume and pause of the view lifecycle as well, so any of these paths can
                // trigger the single lazy load.
                if (event == Lifecycle.Event.ON_RESUME) {
                    resumed = true;
                    tryLazyLoad();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    resumed = false;
                }
            }
        });
    }

    public VB getBinding() {
        return binding;
    }

    public void hideLoading() {
        // Skipped once onDestroy has run or the host activity is gone; cancelling is posted to the
        // UI thread.
        if (loadingDialog != null && !destroyed && this.getActivity() != null) {
            this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.cancel();
                }
            });
        }
    }

    public void showLoading(String msg) {
        if (this.getActivity() == null) {
            return;
        }
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is built once and reused, so msg only takes effect on the first call.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog3(BaseVBFragment.this.getActivity(), msg, new LoadingDialog3.LoadingCallback() {

                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                loadingDialog.showProgress();
            }
        });

    }

    /**
     * Return true when the fragment is detached from its host or has been destroyed
     * (the `destroyed` flag is set in {@link #onDestroy()}).
     */
    public boolean isInvalid() {
        return isDetached() || destroyed;
    }

    /**
     * 设置系统栏图标与键盘相关配置；view 已创建时立即重新应用。
     *
     * @param statusIcons     状态栏配置
     * @param navigationIcons 导航栏配置
     * @param keyboardEnabled 键盘相关配置
     */
    protected final void setChromeConfig(boolean statusIcons, boolean navigationIcons, boolean keyboardEnabled) {
        this.statusIcons = statusIcons;
        this.navigationIcons = navigationIcons;
        this.keyboardEnabled = keyboardEnabled;
        // Before the view exists the values are only stored; onViewCreated applies them.
        if (getView() != null) {
            applyChromeConfig(getView());
        }
    }

}
