package com.zenlenia.wenshu.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

/**
 * Wraps a loading view. context must be an Activity, because setContent, updateProgress and
 * postEmptyUiTask cast it to call runOnUiThread.
 */
public class LoadingDialog3 {


    private Context context;
    private com.zyao89.view.zloading.ZLoadingDialog loadingView;
    private Dialog dialog;
    private LoadingCallback listener;


    public LoadingDialog3(Context context, String message, LoadingCallback callback) {
        this.context = context;
        this.listener = callback;

        loadingView = new com.zyao89.view.zloading.ZLoadingDialog(context);
        loadingView.setLoadingBuilder(com.zyao89.view.zloading.Z_TYPE.CIRCLE_CLOCK)
                .setLoadingColor(Color.parseColor("#FB5157"))
                .setHintText(message)
                .setHintTextSize(16.0F)
                .setDurationTime(0.5)
                .setCancelable(false)
                .setDialogBackgroundColor(Color.parseColor("#cc111111"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the view's click target calls this wrapper's cancel().
                        cancel();
                        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                    }
                });

        loadingView.setCanceledOnTouchOutside(false);
        loadingView.setCancelable(false);
        loadingView.setHintTextColor(Color.parseColor("#ffffff"));

    }

    /**
     * 开始加载进度条
     */
    private void startProgressSimulation() {
        // 新建一个线程，供进度条使用
        Runnable progressTask = new Runnable() {
            @Override
            public void run() {
                try {
                    // Simulated progress: a 1500 ms wait, then 101 steps (0–100) of 65 ms each,
                    // which is about 1500 + 6565 = 8065 ms in total.
                    Thread.sleep(1500);// 让线程睡眠1500毫秒
                    for (int i = 0; i <= 100; i++)// 循环
                    {
                        Thread.sleep(65);
                        updateProgress(i);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        // This runs off the UI thread, so updateProgress posts each change back through
        // runOnUiThread. Nothing here interrupts the thread, so it keeps posting after cancel()
        // until it reaches 100.
        new Thread(progressTask).start();// 启动进度任务
    }

    public boolean isShowing2() {
        return dialog != null && dialog.isShowing();
    }


    /**
     * Can be called from any thread; the text change is posted to the UI thread.
     */
    public void setContent(String snapshot) {
        ((Activity) context).runOnUiThread(() -> {
            loadingView.setHintText(snapshot);
        });
    }

    public interface LoadingCallback {
        void onConfirm();

        void onCancel();
    }

    public void postEmptyUiTask() {
        ((Activity) (context)).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 向UI线程发送一个空的任务
            }
        });
    }

    public void showProgress() {
        dialog = loadingView.create();
        dialog.show();
    }

    public void hide() {
        loadingView.dismiss();
    }

    public void cancel() {
        loadingView.cancel();
    }

    /**
     * Values 0–98 show a percentage; 99 and above show the finishing text.
     */
    public void updateProgress(final int progress) {
        ((Activity) context).runOnUiThread(() -> {
            // 更新UI界面
            if (progress < 99) {
                loadingView.setHintText("处理中" + progress + "%");
            } else {
                loadingView.setHintText("即将完成。。。");
            }
        });
    }
}
