package com.zenlenia.wenshu.ui.fragment;

import logging.Logger2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import action.ViewAttachable;
import action.ToastAction;
import action.DialogLifecycle;
import com.zenlenia.wenshu.ui.dialog.LoadingDialog2;

import java.lang.reflect.Method;

/**
 * Base fragment with view binding, lazy loading and RxBus registration.
 */
public abstract class BaseVBFragment<VB extends ViewBinding> extends Fragment implements ToastAction, ViewAttachable,
        DialogLifecycle {

    protected VB binding;
    protected LoadingDialog2 loadingDialog;
    protected boolean destroyed = false;

    private boolean viewCreated = false;
    private boolean hasLoaded = false;
    private boolean isResumedVisible = false;

    /**
     * Repeats the resume/pause flag tracking on the view's lifecycle owner, so every newly created
     * view gets its own observer.
     */
    private void observeLifecycle() {
        getViewLifecycleOwner().getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    isResumedVisible = true;
                    dispatchLazyLoad();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    isResumedVisible = false;
                }
            }
        });
    }

    /**
     * Walks from the concrete class up to, but not including, BaseVBFragment, looking for any
     * method with the subscriber annotation. Register and unregister both use this check, so they
     * stay paired for a given class.
     */
    private boolean hasRxBusSubscriber() {
        Class<?> current = getClass();
        while (current != null && current != BaseVBFragment.class && current != Object.class) {
            Method[] methods = current.getDeclaredMethods();
            for (Method method : methods) {
                if (method.isAnnotationPresent(com.hwangjr.rxbus.annotation.Subscribe.class)) {
                    return true;
                }
            }
            current = current.getSuperclass();
        }
        return false;
    }

    private void registerRxBus() {
        if (hasRxBusSubscriber()) {
            RxBus.get().register(this);
        }
    }

    private void unregisterRxBus() {
        if (hasRxBusSubscriber()) {
            RxBus.get().unregister(this);
        }
    }

    /**
     * onLazyLoad runs at most once per fragment instance. It needs a created view and a resumed or
     * visible state. hasLoaded and viewCreated are never reset, so a recreated view does not load
     * again.
     */
    private void dispatchLazyLoad() {
        if (!viewCreated || !isResumedVisible || hasLoaded) {
            return;
        }
        hasLoaded = true;
        onLazyLoad();
    }

    /**
     * The dialog is created once with the first message. Later calls reuse it and ignore the new
     * message.
     */
    public void showLoading(final String message) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog2(getActivity(), message, new LoadingDialog2.Callback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onDismiss() {
                        }
                    });
                }
                loadingDialog.show();
            }
        });
    }

    protected void prepareView() {
        initView();
    }

    protected void applyDefaultImmersion(View topFullBleed) {
        applyImmersion(topFullBleed, true);
    }

    protected void applyImmersion(View topInsetView, boolean darkMode) {
        applyImmersionBarWithPadding(topInsetView, darkMode, true);
    }

    protected void applyImmersionOffset(View statusFullBleed, boolean darkMode) {
        applyImmersionBarForView(statusFullBleed, darkMode, true);
    }

    protected void applyImmersionBarForView(View statusFullBleed, boolean darkMode, boolean fitSystemStatusBar) {
        ImmersionBar.with(this)
                .statusBarView(statusFullBleed)
                .statusBarDarkFont(darkMode)
                .navigationBarDarkIcon(darkMode)
                .fitsSystemWindows(fitSystemStatusBar)
                .keyboardMode(16)
                .init();
    }

    protected void applyImmersionBarWithPadding(View topInsetView, boolean darkMode, boolean fitSystemStatusBar) {
        ImmersionBar.with(this)
                .titleBar(topInsetView)
                .statusBarDarkFont(darkMode)
                .navigationBarDarkIcon(darkMode)
                .fitsSystemWindows(fitSystemStatusBar)
                .keyboardMode(16)
                .init();
    }

    public VB getBinding() {
        return binding;
    }

    /**
     * Skipped when there is no dialog, after onDestroy, or when the fragment has no activity.
     */
    public void dismissLoading() {
        if (loadingDialog != null && !destroyed && getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                }
            });
        }
    }

    protected abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // If the binding cannot be created, the error is logged and the default view is returned.
        // binding is then left unassigned.
        try {
            binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false);
        } catch (Exception e) {
            Logger2.log(e.getMessage());
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Never cleared once set. isInactive and dismissLoading read it.
        destroyed = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerRxBus in onViewCreated, so the bus registration follows the view
        // rather than the fragment.
        unregisterRxBus();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumedVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumedVisible = true;
        dispatchLazyLoad();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. The view is marked created and initView runs before the first
        // dispatch, so onLazyLoad always sees views that are already set up.
        registerRxBus();
        viewCreated = true;
        prepareView();
        observeLifecycle();
        dispatchLazyLoad();
    }

    /**
     * Covers pagers that still use the visibility hint. A hidden page clears the flag, so it does
     * not load until it is shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isResumedVisible = true;
            dispatchLazyLoad();
        } else {
            isResumedVisible = false;
        }
    }

    protected void onLazyLoad() {
    }

    /**
     * True once the fragment is detached or onDestroy has run.
     */
    public boolean isInactive() {
        return isDetached() || destroyed;
    }
}
