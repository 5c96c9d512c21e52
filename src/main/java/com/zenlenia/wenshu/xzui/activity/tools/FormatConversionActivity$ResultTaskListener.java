package com.zenlenia.wenshu.xzui.activity.tools;

import com.zenlenia.wenshu.greendao.DatabaseManager;
import com.zenlenia.wenshu.network.requests.DocConverterApi;
import com.zenlenia.wenshu.utils.SPUtils;

/**
 * Shared result listener for every conversion request started from the URL callbacks.
 */
class FormatConversionActivity$ResultTaskListener implements DocConverterApi.ConvertCallback {
    final FormatConversionActivity activity;

    FormatConversionActivity$ResultTaskListener(final FormatConversionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        // Failures only show a toast, and the progress layout stays visible.
        activity.post(() -> activity.showToast(message));
    }

    @Override
    public void onSuccess(String path) {
        // Fills the bar to 100, stores the download path on currentFile, saves it, uses one trial,
        // then opens the result page.
        activity.dismissLoading();
        activity.updateProgress(100, 1);
        activity.currentFile.setDownloadFile(path);
        DatabaseManager.getInstance().getWorksFileDao().insertOrReplace(activity.currentFile);
        SPUtils.useTrialTimes("FormatConversionActivity" + activity.conversionType);
        activity.openResultPage(activity.currentFile);
    }

    @Override
    public void onError(String code, String msg) {
        activity.post(() -> activity.showToast(msg));
    }
}
