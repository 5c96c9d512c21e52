package com.zenlenia.wenshu.xzui;

import action.ItemStateListener;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.dialog.LoadingDialog2;
import com.zenlenia.wenshu.ui.dialog.ConfirmDialog;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;

/**
 * 使用 LoadingDialog2 显示加载进度的 Activity 基类。
 *
 * 加载对话框显示期间按返回键，会先弹出退出确认框。
 */
public abstract class BaseAILoadActivity extends BaseActivity
        implements ItemStateListener {

    /**
     * This field is separate from the inherited loadingDialog. Only showProgressDialog and dismissProgressDialog here use
     * it, so dismissLoading does not close it.
     */
    protected LoadingDialog2 loadingDialog2;

    // 主线程上按 414 设计宽度重新适配屏幕密度
    @Override
    public Resources getResources() {
        if (AutoSize.checkInit() && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 414f, true);
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        if (isLoadingDialogShowing()) {
            showExitConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }

    // ── 屏幕方向适配 ──────────────────────────────────────────────────────────
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(this, 414f, true);
        }
    }

    @Override
    public void showProgressDialog(String
                               text) {
        // The dialog is created once and reused. Every call restarts the fake progress at 0 before
        // showing it.
        runOnUiThread(() ->
        {
            if (loadingDialog2 == null) {
                loadingDialog2 = new LoadingDialog2(this);
            }
            loadingDialog2.startFakeProgress(0);
            loadingDialog2.show();
        });
    }

    @Override
    public void dismissProgressDialog() {
        // There is nothing to dismiss if showProgressDialog never ran. This null check happens on the calling
        // thread, before the hop to the UI thread.
        if (loadingDialog2 != null) {
            runOnUiThread(() -> loadingDialog2.dismiss());
        }
    }

    protected boolean isLoadingDialogShowing() {
        return loadingDialog2 != null && loadingDialog2.isShowing();
    }

    private void showExitConfirmDialog() {
        new ConfirmDialog(this)
                .setTitleText("退出提示")
                .setMessage("正在处理，退出后将不会保存当前结果，确定要退出吗？")
                .setPositiveButton("退出", 0,
                        R.color.c_fe7f30, v -> {
                            // Calling super skips this class's onBackPressed, so confirming leaves
                            // the page instead of reopening this dialog.
                            super.onBackPressed();
                            GravityEngineAutoTrackHelper.trackViewOnClick(v);
                        })
                .setNegativeButton("继续", v -> {
                    GravityEngineAutoTrackHelper.trackViewOnClick(v);
                })
                .show();
    }
}
