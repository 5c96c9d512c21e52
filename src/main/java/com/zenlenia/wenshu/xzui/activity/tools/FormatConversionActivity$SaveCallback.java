package com.zenlenia.wenshu.xzui.activity.tools;

import com.zenlenia.wenshu.export.UploadCallback;
import com.zenlenia.wenshu.network.requests.bean.WorksFileBean;
import com.zenlenia.wenshu.utils.Utils;

/**
 * Upload listener for convertAndSave. It hands the OSS URL to SaveUrlCallback.
 */
class FormatConversionActivity$SaveCallback implements UploadCallback {
    final FormatConversionActivity activity;
    final WorksFileBean bean;

    FormatConversionActivity$SaveCallback(final FormatConversionActivity activity, final WorksFileBean bean) {
        super();
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onProgress(final float progress) {
        // A fraction becomes a percent with truncation, so 0.456 gives 45.
        activity.updateProgress((int) (progress * 100), 0);
    }

    @Override
    public void onResult(boolean isSuccess, String msg, String downloadUrl) {
        // If the user logged out during the upload, nothing further happens.
        if (!Utils.ensureLogin(activity)) {
            return;
        }
        if (isSuccess) {
            activity.deliverFileUrl(downloadUrl, new SaveUrlCallback(this, downloadUrl));
        } else {
            activity.post(() -> activity.showToast(msg));
        }
    }
}
