package com.zenlenia.wenshu.manager;

import action.DialogLifecycle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.export.OssUploader;
import com.zenlenia.wenshu.export.UploadCallback;
import com.zenlenia.wenshu.utils.BOSUtil;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import logging.Logger2;
import app.callback.ErrorResultCallback;

/**
 * Process-wide singleton. It keeps the Context passed to the first getInstance call for toasts and
 * dialog text.
 */
public class DocumentManager extends ExportUploader implements DialogLifecycle {

    private static DocumentManager mInstance;

    private DocumentManager(Context ctx) {
        context = ctx;
    }

    /**
     * Only the first caller's Context is stored. Later calls return the same instance whatever
     * they pass.
     */
    public static DocumentManager getInstance(Context mContext) {
        if (mInstance == null)
            synchronized (DocumentManager.class) {
                if (mInstance == null)
                    mInstance = new DocumentManager(mContext);
            }
        return mInstance;
    }

    public void uploadImage(String path, String fileName, ErrorResultCallback callback) {
        WorkThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Resizing and upload both run on the pool thread. Only the result is handed to
                // post for the callback.
                final String url = BOSUtil.uploadFile(Utils.maximumResolutionOfOneSideOfAnImage(path));
                Logger2.log(url);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            // A url rejected by StringUtil.isEmpty counts as failure and is
                            // reported with a fixed message. A null callback drops the result.
                            if (StringUtil.isEmpty(url))
                                callback.onFailed("上传失败");
                            else
                                callback.onSuccess(url);
                        }
                    }
                });
            }
        });
    }

    private static final int MSG_RESULT = 0;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_RESULT:
                    // MSG_RESULT messages must carry a String in obj. It is shown as a toast.
                    String info = (String) msg.obj;
                    ToastUtils.showToast(context, info);
                    break;
            }
        }
    };

    public void submitOpinion(Context ctx, String path, final String extension, final ExportUploader.SuccessCallback successCallback) {
        // A non-Activity ctx is passed to ensureLogin as null. When it returns false, nothing is
        // uploaded and successCallback is never called.
        if (!Utils.ensureLogin(ctx instanceof Activity ? (Activity) ctx : null))
            return;

        uploadWithDialog("opinion", path, extension, new ExportUploader.ExportListener() {
            @Override
            public void onSuccess() {
                successCallback.onSuccess();
            }

            @Override
            public void onError(String info) {

            }
        }, ctx);
    }

    void exportAudio(final Context ctx, String mp3path, final String fileName, final ErrorResultCallback callback) {
        // ctx must be an Activity because the failure path casts it. No dialog is shown once it is
        // finishing. The button text comes from the singleton's context, not ctx.
        OssUploader.getInstance(ctx).uploadTimeLimited(mp3path, fileName, "", new UploadCallback() {
            @Override
            public void onProgress(float percent) {
            }

            @Override
            public void onResult(boolean isSuccess, String info, final String url) {
                if (isSuccess) {
                    callback.onSuccess(url);
                } else {
                    if (!((Activity) ctx).isFinishing())
                        new AlertDialog.Builder(ctx)
                                .setTitle(null)
                                .setMessage(info)
                                .setPositiveButton(context.getString(R.string.OK), null)
                                .show();
                }
            }
        });
    }

    public void requestConfig(Context ctx, String path, String fileName, final ErrorResultCallback callback) {
        // Upload failures are dropped, so callback only ever hears about success.
        uploadSilently("Conf", path, fileName, new ErrorResultCallback() {
            @Override
            public void onFailed(String info) {

            }

            @Override
            public void onSuccess(String info) {
                callback.onSuccess(info);
            }
        }, ctx);
    }

    public void sendAiRequest(final Context ctx, final String path, final String name, final ErrorResultCallback callBackOneResult) {
        if (!Utils.ensureLogin(ctx instanceof Activity ? (Activity) ctx : null))
            return;
        WorkThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
        // The pool task only posts back. Logging and the dialog upload run inside the posted
        // Runnable.
        post(new Runnable() {
            @Override
            public void run() {
                Logger2.log(name + "." + FileUtil.getExtensionName(path));

                uploadWithDialog("PPTOutline", path, FileUtil.getExtensionName(path), new ExportListener() {
                    @Override
                    public void onSuccess(String res) {
                        if (null != callBackOneResult) {
                            callBackOneResult.onSuccess(res);
                        }
                    }

                    @Override
                    public void onError(String info) {
                        if (null != callBackOneResult) {
                            callBackOneResult.onFailed(info);
                        }
                    }
                }, ctx);
            }
        });
            }
        });
    }

    public void exportPpt(Context cxt, String mp3path, final String fileName, final ErrorResultCallback callback) {

        if (!Utils.ensureLogin(cxt instanceof Activity ? (Activity) cxt : null))
            return;

        // On failure exportAudio shows a dialog and callback is not told.
        exportAudio(cxt, mp3path, fileName, new ErrorResultCallback() {
            @Override
            public void onSuccess(String info) {
                callback.onSuccess(info);
            }
        });
    }

    //AiDraw
    public void generateAiDraw(final Context ctx, String path, final String name, final ErrorResultCallback callback) {
        WorkThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
        // The resized image's path replaces the original path, so the logged and uploaded
        // extension comes from the resized file.
        final String url = Utils.maximumResolutionOfOneSideOfAnImage(path);
        post(new Runnable() {
            @Override
            public void run() {
                Logger2.log(name + "." + FileUtil.getExtensionName(url));
                uploadWithDialog("AIDraw", url,
                        FileUtil.getExtensionName(url), new ExportListener() {
                            // This url parameter is the server result and shadows the resized path
                            // above.
                            @Override
                            public void onSuccess(String url) {
                                if (null != callback)
                                    callback.onSuccess(url);
                            }

                            @Override
                            public void onError(String info) {
                                if (null != callback)
                                    callback.onFailed(info);
                            }
                        }, ctx);
            }
        });
            }
        });
    }
}
