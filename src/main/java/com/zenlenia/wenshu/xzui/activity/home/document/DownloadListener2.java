package com.zenlenia.wenshu.xzui.activity.home.document;

import android.media.MediaScannerConnection;

import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.utils.DownloadUtil;

import java.io.File;

/**
 * Download callbacks for the result screen. Toasts are posted with runOnUiThread, so they show
 * whichever thread calls back.
 */
class DownloadListener2 implements DownloadUtil.OnDownloadListener {
    final OfficialDocFormatResultActivity activity;

    DownloadListener2(OfficialDocFormatResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadFailed(Exception e) {
        activity.runOnUiThread(() -> ToastUtils.showToast(activity, "下载失败，请重试"));
    }

    @Override
    public void onDownloading(int i) {
        // 下载进度回调，暂不处理进度展示
    }

    @Override
    public void onDownloadSuccess(File file) {
        if (file != null && file.exists()) {
            // Scanned only when the file exists; with a null file the toast below shows an empty
            // path.
            MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null); // 通知系统媒体库更新
        }
        String path = file != null ? file.getAbsolutePath() : "";
        activity.runOnUiThread(() -> ToastUtils.showToast(activity, "下载成功：" + path)); // 下载成功后提示保存路径
    }
}
