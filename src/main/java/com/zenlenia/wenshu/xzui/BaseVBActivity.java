package com.zenlenia.wenshu.xzui;

import com.hwangjr.rxbus.annotation.Subscribe;

import action.ToastAction;
import action.DialogLifecycle;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.gravity.android.ScreenAutoTracker;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.utils.GravityPageTitles;
import com.zenlenia.wenshu.ui.chrome.PageChrome;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;
import com.zenlenia.wenshu.ui.chrome.TitleBarProvider;
import com.zenlenia.wenshu.ui.dialog.LoadingDialog3;

import java.lang.reflect.Method;

import logging.Logger2;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.json.JSONObject;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;
import com.dylanc.viewbinding.base.ViewBindingUtil;

/**
 * 所有Activity的基类
 * 包含 ViewBinding 初始化、重启检测、标题栏
 */
public abstract class BaseVBActivity<VB extends ViewBinding> extends AppCompatActivity
        implements ToastAction, DialogLifecycle,  LoadingDialog3.LoadingCallback, TitleBarProvider, ScreenAutoTracker {

    /**
     * Kept in sync by setPageTitle even when neither a PageTitleBar nor m_title_tv exists to
     * display it.
     */
    protected String pageTitle = "";
    protected VB binding;
    /**
     * True only when this activity is being sent back to the splash screen instead of initialising
     * normally.
     */
    private boolean redirecting;
    // 键盘显示状态
    private boolean keyboardShowing = false;
    protected LoadingDialog3 loadingDialog;
    private PageChrome systemBars;

    /**
     * 判断 Activity 是否仍然存活
     */
    public static boolean isActivityAlive(Activity activity) {
        // Null-safe: a null activity, or one that is finishing or already destroyed, counts as not
        // alive.
        if (activity == null) {
            return false;
        } else if (activity.isFinishing()) {
            return false;
        } else {
            return !activity.isDestroyed();
        }
    }

    private void init() {
        // 设置好 contentView 之后再初始化 View
        this.initView();
        systemBars.refresh();
    }

    // 只有存在订阅方法时才注册 RxBus
    private void registerRxBus() {
        if (hasSubscriberMethods()) {
            RxBus.get().register(this);
        }
    }

    // 检查子类是否有 Subscribe 方法
    private boolean hasSubscriberMethods() {
        Class<?> clazz = getClass();
        // Scans declared methods, private ones included, of each subclass level up to but
        // excluding BaseVBActivity and Object. The answer depends only on the class, so register
        // and unregister always make the same decision and stay paired.
        while (clazz != null && clazz != BaseVBActivity.class
                && clazz != Object.class) {
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
            clazz = clazz.getSuperclass();
        }
        return false;
    }

    private void unregisterRxBus() {
        if (hasSubscriberMethods()) {
            RxBus.get().unregister(this);
        }
    }

    public boolean isFinishingOrDestroyed() {
        return this.isFinishing() || this.isDestroyed();
    }

    @Override
    public final PageChrome getTitleBarLocator() {
        return systemBars;
    }

    /**
     * No-op when showLoading was never called. The hide runs on the UI thread, so this may be
     * called from any thread.
     */
    public void dismissLoading() {
        this.runOnUiThread(new Runnable() {
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.hide();
                }
            }
        });
    }

    /**
     * 设置系统栏图标样式
     */
    protected final void setSystemBarStyle(boolean statusIcons, boolean navigationIcons, boolean keyboardEnabled){
        systemBars.setSystemBarIcons(statusIcons, navigationIcons, keyboardEnabled);
    }

    protected boolean isPortraitOnly() {
        return true;
    }

    /**
     * 执行初始化
     */
    protected abstract void initView();

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }

    public VB getBinding() {
        return this.binding;
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Everything in the override except uiMode is replaced by the base context's
        // configuration, so only a night-mode override survives. Null is passed through untouched.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(this.getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }

        super.applyOverrideConfiguration(overrideConfiguration);
    }

    protected boolean shouldRedirect() {
        return true;
    }

    /**
     * True means onCreate skipped binding, RxBus registration and system bar setup.
     */
    protected final boolean isRestoring() {
        return this.redirecting;
    }

    @Override
    public String getScreenUrl() {
        // Two activities with the same simple name in different packages report the same screen
        // URL.
        return this.getClass().getSimpleName();
    }

    @Override
    public JSONObject getTrackProperties() {
        return GravityPageTitles.getTrackProperties(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 配置变更后刷新系统栏
        if (systemBars != null) systemBars.refresh();

    }

    /**
     * 初始化界面
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        WsdApplication application = (WsdApplication) getApplication();
        // Redirect only when the subclass allows it and the application has not finished startup.
        this.redirecting = this.shouldRedirect() && !application.isStartupReady();
        // Saved state is dropped on redirect so nothing is restored into an activity that is about
        // to leave for the splash screen.
        super.onCreate(this.redirecting ? null : savedInstanceState);
        if (this.redirecting) {
            // On this path binding and systemBars stay null and RxBus is never registered;
            // onResume, onConfigurationChanged and onDestroy check for that.
            application.restartToSplash(this);
        } else {
            try {
                this.binding = ViewBindingUtil.inflateWithGeneric(this, this.getLayoutInflater());
                this.setContentView(this.binding.getRoot());
            }catch (Exception e){
                Logger2.error(e.getMessage());
            }
            registerRxBus();
            // Created after setContentView so it sees the inflated content. It must exist before
            // init(), which calls refresh().
            systemBars = new PageChrome(this, this.findViewById(android.R.id.content));
            if (this.isPortraitOnly()) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            this.init();
            setupKeyboardListener(); // 初始化键盘监听
        }

    }

    @Override
    protected void onDestroy() {
        if (systemBars != null) systemBars.release();
        super.onDestroy();

        // Unregister only where registerRxBus could have run.
        if (!this.redirecting) {
            unregisterRxBus();// 注销 RxBus
        }

        // Cleared after super.onDestroy, so getBinding() returns null from here on.
        this.binding = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到前台都刷新系统栏
        if (systemBars != null) systemBars.refresh();
    }

    // 键盘监听方法
    protected void setupKeyboardListener() {
        KeyboardVisibilityEvent.setEventListener(this, (isOpen) -> {
            // Posts only on a change of state. The initial state is false, so an initial closed
            // report is never posted.
            if (isOpen != keyboardShowing) {
                keyboardShowing = isOpen;
                RxBus.get().post(new KeyboardEvent(isOpen));
            }
        });
    }

    // 键盘显示状态事件
    public static class KeyboardEvent {
        public final boolean isShowing;
        public KeyboardEvent(boolean isShowing) {
            this.isShowing = isShowing;
        }
    }

    protected void setPageTitle(String title) {
        pageTitle = title;
        // 在内容区中查找 PageTitleBar
        View contentRoot = findViewById(android.R.id.content);
        PageTitleBar pageTitleBar = PageChrome.findTitleBar(contentRoot);
        // A PageTitleBar in the content takes priority. Otherwise R.id.m_title_tv is used if
        // present.
        if (pageTitleBar != null) {
            pageTitleBar.setTitle(title);
        } else {
            // 同时支持普通标题文本
            TextView tvTitle = findViewById(R.id.m_title_tv);
            if (tvTitle != null) tvTitle.setText(title);
        }
    }

    public void showLoading(final String message) {
        this.runOnUiThread(new Runnable() {
            public void run() {
                // Created once with the first message. Later calls reuse that dialog and ignore
                // their message argument.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog3(BaseVBActivity.this, message, BaseVBActivity.this);
                }

                loadingDialog.showProgress();
            }
        });
    }
}
