package com.zenlenia.wenshu.xzui;

import action.ItemStateListener;
import action.ToastAction;
import action.DialogLifecycle;

import com.zenlenia.wenshu.ffmpeg.BaseFFmpegTask;
import com.zenlenia.wenshu.ui.dialog.LoadingDialog3;

import logging.Logger2;

import androidx.viewbinding.ViewBinding;

public abstract class BaseVBFfmpegActivity<VB extends ViewBinding>
        extends BaseVBActivity<VB>implements ToastAction, DialogLifecycle, ItemStateListener, LoadingDialog3.LoadingCallback {
    /**
     * FFmpeg 执行控制器
     */
    public BaseFFmpegTask ffmpegController;


    @Override
    public void onConfirm() {
        // A null controller means there is nothing to cancel. Exceptions from cancel() are logged,
        // so confirming never fails because of them.
        super.onConfirm();
        Logger2.debug("onBackClick");
        // FFmpeg 中止：取消当前正在进行的任务
        if (ffmpegController != null) {
            try {
                ffmpegController.cancel();
            } catch (Exception e) {
                Logger2.error(e);
            }
        }

    }

}
