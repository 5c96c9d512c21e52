package com.zenlenia.wenshu.xzui.activity.tools;

import com.zenlenia.wenshu.greendao.DatabaseManager;
import com.zenlenia.wenshu.network.requests.bean.WorksFileBean;
import com.zenlenia.wenshu.network.requests.DocConverterApi;
import com.zenlenia.wenshu.utils.SPUtils;

import logging.Logger2;

/**
 * 结果回调监听
 */
class FormatConversionActivity$ConvertTaskListener implements DocConverterApi.ConvertCallback {
    /**
     * Listener for queryTask polling. It holds the task id and result bean for the next round.
     */
    final FormatConversionActivity activity;
    final WorksFileBean resultBean;
    final String taskId;

    FormatConversionActivity$ConvertTaskListener(final FormatConversionActivity activity, final WorksFileBean worksFileBean, final String taskId) {
        this.activity = activity;
        resultBean = worksFileBean;
        this.taskId = taskId;
    }

    @Override
    public void onFailure(String message) {
        activity.post(() -> activity.showToast(message));
    }

    @Override
    public void onSuccess(String path) {
        // Stores the download path on the result bean, saves it, uses one trial and opens the
        // result page.
        resultBean.setDownloadFile(path);
        DatabaseManager.getInstance().getWorksFileDao().insertOrReplace(resultBean);
        SPUtils.useTrialTimes("FormatConversionActivity" + activity.conversionType);
        activity.openResultPage(resultBean);
    }

    @Override
    public void onError(String code, String msg) {
        // 任务仍在进行中，稍后再查询
        if ("Doing".equals(code)) {
            // Polls again after 3000 ms with the same task and bean, with no limit on rounds. Any
            // other code ends polling with a toast.
            activity.postDelayed(() -> activity.queryTask(taskId, resultBean), 3000L);
        } else {
            activity.post(() -> activity.showToast(msg));
        }
    }

    @Override
    public void onProgress(double progress) {
        Logger2.log("progress = " + progress);
        // A fraction of 1.0 maps to 100 on the conversion bar.
        activity.updateProgress((int) (progress * 100), 1);
    }
}
