package com.zenlenia.wenshu.export;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.hjq.toast.ToastUtils;
import com.zenlenia.baseutils.utils.TimeUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.utils.FileUtil;

import logging.Logger2;

public class OssUploader {

    // ====================== 直接写死配置 ======================
    public static  String OSS_ENDPOINT = "https://oss-cn-qingdao.aliyuncs.com"; // OSS域名
    public static  String ROOT_PREFIX="android/";
    public static  String BUCKET_NAME = "iflytts";
    public static String ACCESS_KEY_ID="YOUR_ACCESS_KEY_ID";
    public static String ACCESS_KEY_SECRET="YOUR_ACCESS_KEY_SECRET";
    public static boolean DEBUG_MODE=false;

    private OSS ossClient;
    private static OssUploader instance;
    private OSSAsyncTask<?> uploadTask;

    Context context;
    /**
     * The first call builds the client with that context. Later calls only replace context, so the
     * client keeps the first one.
     */
    public   static synchronized OssUploader getInstance(Context context) {
        if (instance == null) {
            instance = new  OssUploader(context);
        }else{
            instance.context=context;
        }
        return instance;
    }
    /**
     * Credentials, endpoint and timeouts are read once here. Changing the static fields later
     * affects only the URLs built per upload, not this client.
     */
    public OssUploader(Context context) {
        this.context=context;
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
                ACCESS_KEY_ID,
                ACCESS_KEY_SECRET
        );

        ClientConfiguration conf = new ClientConfiguration();
        // Connect and socket timeouts are 15 s each, with up to 5 parallel requests and 2 retries
        // per failed request.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);

        String endpoint = OSS_ENDPOINT.replace(BUCKET_NAME + ".", "");
        ossClient = new OSSClient(context, endpoint, credentialProvider, conf);
    }

    /**
     * pathPage must be non-null, since equals is called on it. Must be called on a thread with a
     * Looper, because the Handler below binds to the calling thread.
     */
    public void uploadFile(String filePath, String pathPage, String name, String ext, String mimeType, final   UploadCallback uploadCallback) {
        String objectKey;
        String url;
        if(pathPage.equals("Conf")){
            // "Conf" uploads are keyed by user id and use name as given, with no extension
            // appended.
            objectKey = String.format(ROOT_PREFIX + "%s/%s/%s/%s",pathPage,TimeUtils.formatNowSlashDate(), UserProfile.getInstance().userId,name);
        }else{
            // E.g. pathPage "doc", name "a", ext "txt" gives "android/doc/<date>/a.txt".
            objectKey = String.format(ROOT_PREFIX + "%s/%s/%s.%s",pathPage,TimeUtils.formatNowSlashDate(), name, ext);
        }

        // The URL is built from OSS_ENDPOINT and the key alone, and is handed to the callback on
        // both outcomes.
        url=OSS_ENDPOINT + "/" + objectKey;
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, filePath);

        ObjectMetadata meta = new ObjectMetadata();
        if (mimeType == null) mimeType = "application/octet-stream";
        meta.setContentType(mimeType);
        put.setMetadata(meta);



        // Progress is reported straight from the SDK's callback thread, not through the handler
        // below.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // The cast makes the division run in float. Integer division would report 0 until
                // the upload completes.
                uploadCallback.onProgress((float) currentSize / totalSize);
            }
        });


        // new Handler() uses the calling thread's Looper, so onResult runs on the thread that
        // started the upload.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        uploadCallback.onResult(true, "success", url);
                        break;
                    case 1:
                        // Client and service failures both produce the same network_error message.
                        uploadCallback.onResult(false, context.getString(R.string.network_error), url);
                        break;
                }
            }
        };

        // Only the latest task is kept, so cancelUpload reaches just the most recent upload from
        // this instance.
        uploadTask = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                handler.sendEmptyMessage(0);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null) clientException.printStackTrace();

                handler.sendEmptyMessage(1);
            }
        });
    }



    public void uploadPdf(String filePath, String pathPage, String ext, final UploadCallback uploadCallback) {

        long size = FileUtil.getFileSize(filePath);
        // A file exactly at the limit is rejected too. The callback is never called on this path.
        if (size >= AppConfigManager.getInstance().getFormatFileSizeLimit()) {
            ToastUtils.show(String.format(context.getString(R.string.file_too_large),
                    AppConfigManager.getInstance().getFormatFileSizeLimit()/1024/1024));
            return;
        }
        String objectKey;
        String url;

            // pathPage is the file name here, e.g. "report" with ext "pdf" gives
            // "android/pdf/<date>/report.pdf".
            objectKey = String.format(ROOT_PREFIX + "%s/%s/%s.%s","pdf",TimeUtils.formatNowSlashDate(), pathPage, ext);

        Logger2.debug("filePath："+filePath);

        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, filePath);
        ObjectMetadata meta = new ObjectMetadata();
        url=OSS_ENDPOINT + "/" + objectKey;
        // The content type is always generic binary, whatever ext is.
        String mimeType = "application/octet-stream";

        meta.setContentType(mimeType);
        put.setMetadata(meta);



        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                uploadCallback.onProgress((float) currentSize / totalSize);
            }
        });


        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        uploadCallback.onResult(true, "success", url);
                        break;
                    case 1:
                        uploadCallback.onResult(false, context.getString(R.string.network_error), url);
                        break;
                }
            }
        };

        uploadTask = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                handler.sendEmptyMessage(0);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null) clientException.printStackTrace();
                if (serviceException != null) Logger2.error(serviceException.getMessage());
                handler.sendEmptyMessage(1);
            }
        });
    }

    public void uploadTimeLimited(String filePath, String name,  String mimeType, final UploadCallback uploadCallback) {
        String objectKey;
        String url;
        // No extension is appended, so name must carry its own, e.g. "a.wav" gives
        // "android/timelimit/2/<date>/a.wav".
        objectKey = ROOT_PREFIX+"timelimit/2/"+ String.format("%s/%s",TimeUtils.formatNowSlashDate(), name);
        url=OSS_ENDPOINT + "/" + objectKey;
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, filePath);

        ObjectMetadata meta = new ObjectMetadata();
        if (mimeType == null) mimeType = "application/octet-stream";
        meta.setContentType(mimeType);
        put.setMetadata(meta);



        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                uploadCallback.onProgress((float) currentSize / totalSize);
            }
        });


        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        uploadCallback.onResult(true, "success", url);
                        break;
                    case 1:
                        uploadCallback.onResult(false, context.getString(R.string.network_error), url);
                        break;
                }
            }
        };

        uploadTask = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                handler.sendEmptyMessage(0);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null) clientException.printStackTrace();

                handler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * Call only after an upload has started; uploadTask is null until then.
     */
    public void cancelUpload() {
        uploadTask.cancel();
    }
}
