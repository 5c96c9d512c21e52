package com.zenlenia.wenshu.xzui.activity.tools;

import logging.Logger2;

import com.zenlenia.wenshu.network.requests.bean.WorksFileBean;
import com.zenlenia.wenshu.utils.DownloadUtil;
import com.zenlenia.wenshu.utils.FileUtil;

import java.io.File;

class ExportDownloadListener implements DownloadUtil.OnDownloadListener {
    final FormatConversionResultActivity activity;
    final WorksFileBean resultBean;

    ExportDownloadListener(final FormatConversionResultActivity activity,
                           final WorksFileBean resultBean) {
        this.activity = activity;
        this.resultBean = resultBean;
    }

    @Override
    public void onDownloadFailed(String msg) {
        activity.showToast("" + msg);
    }

    @Override
    public void onDownloadSuccess(File file) {
        Logger2.debug("Thread:: " + Thread.currentThread().getName());
        activity.post(() -> {
            Logger2.debug("onDownloadSuccess:: " + file.getAbsolutePath());
            activity.isDownloaded = true;
            resultBean.setFileSize(file.length());
            resultBean.setFileSwitchResult(2);
            FileUtil.exportPPT(activity, resultBean);
        });
    }
}
