package com.zenlenia.wenshu.xzui.activity.tools;

import com.zenlenia.wenshu.export.UploadCallback;
import com.zenlenia.wenshu.network.requests.bean.WorksFileBean;
import com.zenlenia.wenshu.utils.Utils;

/**
 * Upload listener for convertAndUpload. It hands the OSS URL to UploadUrlCallback.
 */
class FormatConversionActivity$UploadCallback implements UploadCallback {
    final FormatConversionActivity activity;
    final WorksFileBean bean;

    FormatConversionActivity$UploadCallback(final FormatConversionActivity activity, final WorksFileBean bean) {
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
            activity.deliverFileUrl(downloadUrl, new UploadUrlCallback(this, downloadUrl));
        } else {
            activity.post(() -> activity.showToast(msg));
        }
    }
}
