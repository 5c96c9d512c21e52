package com.zenlenia.wenshu.xzui;

import action.ToastAction;
import action.DialogLifecycle;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.gravity.android.ScreenAutoTracker;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.utils.GravityPageTitles;
import com.zenlenia.wenshu.ui.chrome.PageChrome;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;
import com.zenlenia.wenshu.ui.chrome.TitleBarProvider;
import com.zenlenia.wenshu.ui.dialog.LoadingDialog3;
import com.zenlenia.wenshu.ui.dialog.LoadingDialog2;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;

import org.json.JSONObject;

import androidx.annotation.Nullable;

/**
 * Subclasses supply the layout and initView. onCreate only wires them up once the app reports
 * startup ready.
 */
public abstract class BaseActivity extends AppCompatActivity
        implements ToastAction, DialogLifecycle, TitleBarProvider, ScreenAutoTracker {

    protected LoadingDialog3 progressDialog;
    protected LoadingDialog2 loadingDialog;
    private PageChrome chromeManager;
    private boolean redirecting;
    protected String pageTitle = "";

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * initView runs before refresh so the chrome sees the views the subclass built.
     */
    private void init() {
        initView();
        chromeManager.refresh();
    }

    protected void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
        // Prefers a PageTitleBar under the content view and falls back to the m_title_tv TextView.
        // If neither exists, the title is only stored.
        PageTitleBar titleBar = PageChrome.findTitleBar(findViewById(android.R.id.content));
        if (titleBar != null) {
            titleBar.setTitle(pageTitle);
        } else {
            TextView textView = findViewById(R.id.m_title_tv);
            if (textView != null) {
                textView.setText(pageTitle);
            }
        }
    }

    @Override
    public final PageChrome getTitleBarLocator() {
        return chromeManager;
    }

    public void dismissProgressDialog() {
        runOnUiThread(() -> {
            if (progressDialog != null) progressDialog.hide();
        });
    }

    /**
     * Only valid after onCreate has built chromeManager. While redirecting it is null.
     */
    protected final void setSystemBarStyle(boolean lightStatusBar,
                                           boolean lightNavigationBar, boolean keyboardVisible) {
        chromeManager.setSystemBarIcons(lightStatusBar, lightNavigationBar, keyboardVisible);
    }

    protected boolean shouldLockPortrait() {
        return true;
    }

    protected boolean shouldCheckSession() {
        return true;
    }

    public void dismissLoading() {
        runOnUiThread(() -> {
            if (loadingDialog != null) loadingDialog.dismiss();
        });
    }

    // 主线程上按 414 设计宽度重新适配屏幕密度
    @Override
    public Resources getResources() {
        if (AutoSize.checkInit() && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 414f, true);
        }
        return super.getResources();
    }

    @Override
    public String getScreenUrl() {
        // The tracked page name is the class simple name, so renaming a subclass changes its
        // tracked name.
        return this.getClass().getSimpleName();
    }

    @Override
    public JSONObject getTrackProperties() {
        return GravityPageTitles.getTrackProperties(this);
    }

    // ── 屏幕方向适配 ──────────────────────────────────────────────────────────
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(this, 414f, true);
        }
        if (chromeManager != null) {
            chromeManager.refresh();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        WsdApplication app = (WsdApplication) getApplication();
        // Passing null instead of savedInstanceState while redirecting keeps the framework from
        // restoring fragments into a page that is about to be replaced.
        redirecting = shouldCheckSession() && !app.isStartupReady();
        super.onCreate(redirecting ? null : savedInstanceState);
        if (redirecting) {
            app.restartToSplash(this);
            // This returns before setContentView, so chromeManager stays null. onResume,
            // onConfigurationChanged and onDestroy check for that.
            return;
        }
        setContentView(getLayoutId());
        chromeManager = new PageChrome(this, findViewById(android.R.id.content));
        if (shouldLockPortrait()) {
            // Subclasses can turn this off by overriding shouldLockPortrait, which returns true by
            // default.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        init();
    }

    @Override
    protected void onDestroy() {
        if (chromeManager != null) {
            chromeManager.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (chromeManager != null) {
            chromeManager.refresh();
        }
    }

    public void showLoadingDialog() {
        runOnUiThread(() ->
        {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog2(this);
            }
            loadingDialog.startFakeProgress(0);
            loadingDialog.show();
        });
    }

    public void showProgressDialog(String message) {
        runOnUiThread(() ->
        {
            if (progressDialog == null) {
                // message is used only when the dialog is first built. Later calls reuse the
                // dialog with the first message.
                progressDialog = new LoadingDialog3(this, message, new LoadingDialog3.LoadingCallback() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
            progressDialog.showProgress();
        });
    }

    protected final boolean isRedirecting() {
        return redirecting;
    }
}
