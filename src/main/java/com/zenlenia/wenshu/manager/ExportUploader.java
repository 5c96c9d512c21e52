package com.zenlenia.wenshu.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.export.OssUploader;
import com.zenlenia.wenshu.export.UploadCallback;
import com.zenlenia.wenshu.utils.CommonSetting;
import com.zenlenia.wenshu.ui.dialog.CommonTipsDialog;

import java.util.UUID;
import app.callback.ErrorResultCallback;

/**
 * Uploads files through the OssUploader singleton, either with a cancellable progress dialog or
 * silently.
 */
public class ExportUploader {
    static final int STATE_IDLE = 0;
    static final int STATE_RUNNING = 1;
    static final int STATE_FINISHED = 2;

    Context context;
    CommonTipsDialog loadingDialog;


    public enum ExportType{
        ExportVideoAlbumType,
        ExportVideoType,
        ExportFileType,
        ExportLinkType,
        ExportCardType,
        ExportToQQ,
        ExportToWX,
        ExportToUStorage,
        ExportToOther,
        RealCardType,
        RealToQQ,
        RealToWX,
        RealToUStorage,
        RealToOther,
        RealAlbumType,
        RealVideoType,
    }

    /**
     * 上传结果回调。
     */
    public interface ExportListener {

        void onError(String error);

        default void onSuccess(String path) {

        }

        default void onSuccess() {

        }
    }

    public interface SuccessCallback {
        void onSuccess();
    }


    /**
     * 带进度对话框上传文件，成功后按文件类型保存地址。
     * @param mp3path      待上传文件的路径
     * @param type         文件类型，例如：mp3
     * @param l            监听器
     * @param context      当前 Activity
     */
    void uploadWithDialog(final String path_prefix, final String mp3path, final String type,
                                 final ExportListener l, final Context context) {
        // context must be an Activity, because the callbacks cast it for runOnUiThread and the
        // lifecycle checks. The dialog lives in a field, so starting a second upload on this
        // instance replaces the one the first upload's callbacks update.
        loadingDialog = new CommonTipsDialog(context, new CommonTipsDialog.DialogListener() {
            @Override
            public void onLeftClick() {
            }

            // Only the right button acts. Cancellation goes through the OssUploader singleton
            // rather than a per-upload handle.
            @Override
            public void onRightClick() {
                // 右按钮点击时取消上传
                OssUploader.getInstance(context).cancelUpload();
            }
        });
        // 显示单按钮 + 进度条
        loadingDialog.showSingleButton(context.getString(R.string.UploadFileToCloud), "取消");
        loadingDialog.showProgress(0);

        // 开始上传
        UUID uuid = UUID.randomUUID();
        // A fresh random UUID is passed on every call, so each upload gets a distinct value.
        OssUploader.getInstance(context).uploadFile(mp3path, path_prefix, uuid.toString(), type, null, new UploadCallback() {
            @Override
            public void onProgress(float progress) {
                // 在主线程更新 UI
                ((Activity) context).runOnUiThread(() -> {
                    int percent = (int) (progress * 100);
                    loadingDialog.updateProgress(100, percent);
                });
            }

            @Override
            public void onResult(boolean success, String errorMsg, String fileUrl) {
                // Activity 可能关闭的时候不再使用 dialog
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    // The dismiss is skipped once the Activity is finishing or destroyed. The URL
                    // is still saved and the listener still runs.
                    loadingDialog.dismiss();
                }
                if (success) {
                    // 根据类型保存到 CommonSetting
                    if (type.equals("mp3")) {
                        CommonSetting.instance().setBackgroundMusicUrl(fileUrl);
                    } else if (type.equals("png")) {
                        CommonSetting.instance().setFeedBackUrl(fileUrl);
                    } else {
                        CommonSetting.instance().setVideoUrl(fileUrl);
                    }

                    // Both onSuccess overloads run, in this order, so a listener overriding both
                    // is called twice.
                    l.onSuccess();


                    l.onSuccess(fileUrl);
                } else {
                    // On failure the listener is not called. Only an alert is shown, and only
                    // while the Activity is not finishing.
                    if (!((Activity) context).isFinishing()) {
                        new AlertDialog.Builder(context)
                                .setTitle(null)
                                .setMessage(errorMsg)
                                .setPositiveButton(ExportUploader.this.context.getString(R.string.OK), null)
                                .show();
                    }
                }
            }
        });
    }

/**
 * Uploads with no dialog. Success hands the file URL to callback. Failure only shows an alert, and
 * callback gets nothing.
 */
void uploadSilently(String path_prefix, String mp3path, String type,
                    ErrorResultCallback callback,
                    final Context context) {
    // 开始上传
    OssUploader.getInstance(context).uploadFile(mp3path, path_prefix,type, "","",  new UploadCallback() {
        @Override
        public void onProgress(float progress) {
        }

        @Override
        public void onResult(boolean success, String errorMsg, String fileUrl) {
            if (success) {
                callback.onSuccess(fileUrl);
            } else {
                // Activity 可能关闭的时候不再使用 dialog
                if (!((Activity) context).isFinishing()) {
                    new AlertDialog.Builder(context)
                            .setTitle(null)
                            .setMessage(errorMsg)
                            .setPositiveButton(ExportUploader.this.context.getString(R.string.OK), null)
                            .show();
                }
            }
        }
    });
}


}
