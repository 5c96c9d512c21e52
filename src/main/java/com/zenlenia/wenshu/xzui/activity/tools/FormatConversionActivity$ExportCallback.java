package com.zenlenia.wenshu.xzui.activity.tools;

import com.zenlenia.wenshu.export.UploadCallback;
import com.zenlenia.wenshu.network.requests.bean.WorksFileBean;
import com.zenlenia.wenshu.utils.Utils;

/**
 * Upload listener for convertToFile. It carries the source extension through to ExportUrlCallback.
 */
class FormatConversionActivity$ExportCallback implements UploadCallback {
    final FormatConversionActivity activity;
    final WorksFileBean bean;
    final String extension;

    FormatConversionActivity$ExportCallback(final FormatConversionActivity activity, final WorksFileBean bean, final String extension) {
        super();
        this.activity = activity;
        this.bean = bean;
        this.extension = extension;
    }

    @Override
    public void onProgress(final float progress) {
        // A fraction becomes a percent with truncation, so 0.999 gives 99.
        activity.updateProgress((int) (progress * 100), 0);
    }

    @Override
    public void onResult(boolean isSuccess, String msg, String downloadUrl) {
        // Stops if the user is no longer logged in when the upload ends.
        if (!Utils.ensureLogin(activity)) {
            return;
        }
        if (isSuccess) {
            activity.deliverFileUrl(downloadUrl, new ExportUrlCallback(this, downloadUrl));
        } else {
            activity.post(() -> activity.showToast(msg));
        }
    }
}
