/*
 * Submits document-conversion jobs to a remote service and reports each outcome through a
 * callback. The three convert methods build a JSON envelope of base params, a command name and a
 * param object, encrypt it with Base64DES.encrypt2 under a numeric id, and POST it to the endpoint
 * that FileConvertUtils.buildChatUrl derives from the same id. queryTaskStatus polls a task by id
 * with a GET, and downloadFile streams a result URL to disk. Every request is enqueued, so all
 * callbacks arrive on OkHttp's worker threads rather than the caller's thread.
 */
package com.zenlenia.wenshu.network.requests;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zenlenia.wenshu.network.requests.bean.ConverterResultInfo;
import com.zenlenia.wenshu.utils.Base64DES;
import com.zenlenia.wenshu.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import logging.Logger2;

public class DocConverterApi extends CommonParams {

    /**
     * Built once by getClient and reused by every request except downloadFile, which uses its own
     * client.
     */
    private static OkHttpClient client;

    /**
     * onSuccess gets a result URL or a task id depending on the method, onError gets a code and
     * message taken from the server's reply, and onFailure gets a fixed client-side message for
     * network, HTTP or parse failures. onProgress has an empty default, so only pollers need to
     * override it.
     */
    public interface ConvertCallback {
        void onSuccess(String result);

        void onError(String code, String message);

        void onFailure(String errorMessage);

        default void onProgress(double progress) {
        }
    }

    /**
     * onDownloading reports an integer percentage after each chunk written; onDownloadSuccess or
     * onDownloadFailed ends the download.
     */
    public interface DownloadCallback {
        void onDownloadSuccess(File file);

        void onDownloadFailed(Exception e);

        void onDownloading(int progress);
    }

    /**
     * filePath is sent as the "url" param and extension as "fileType". A reply code of "200"
     * passes the "data" string to onSuccess; any other code passes that code and "desinfo" to
     * onError.
     */
    public static void convertWord(String filePath, String extension, final ConvertCallback callback) {
        OkHttpClient mClient = getClient();
        FileUtil.randomFileName();

        // Envelope shape is {"base": ..., "cmd": ..., "param": {...}}, and the other convert
        // methods build the same shape.
        JSONObject baseObj = new JSONObject();
        try {
            baseObj.put("base", getBaseParams());
            baseObj.put("cmd", "wordConvert");
            JSONObject param = new JSONObject();
            param.put("fileType", extension);
            param.put("url", filePath);
            baseObj.put("param", param);
        } catch (Exception e) {
        }
        Logger2.log(baseObj.toString());
        // The same id appears as the encryption argument here and as the endpoint argument two
        // lines down, so the two must change together.
        String value = Base64DES.encrypt2(baseObj.toString(), "1073");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), value);
        String url = FileConvertUtils.buildChatUrl(1073);

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        // enqueue returns at once; the result reaches the caller only through the callback below.
        mClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Logger2.log("错误"+e.toString());
                callback.onFailure("网络异常");
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // A non-2xx status goes to onFailure with a fixed message, so onError is only ever
                // used for a code parsed from the body.
                if (response == null || !response.isSuccessful()){
                    callback.onFailure("服务器异常");
                    return;
                }

                String body;
                try {
                    // string() reads the whole body and closes it, so the body can be consumed
                    // only once.
                    body = response.body().string();
                } catch (IOException e) {
                    // Reusing the outer onFailure gives a body-read error the same log line and
                    // message as a connection failure.
                    onFailure(call, e);
                    return;
                }
                try {
                    JSONObject json = new JSONObject(body);
                    // A missing "code", "data" or "desinfo" key throws, and the catch below
                    // reports it as a parse failure.
                    String code = json.getString("code");
                    if(code.equals("200")){
                        String resultUrl = json.getString("data");
                        callback.onSuccess(resultUrl);
                    }else{
                        String msg = json.getString("desinfo");
                        callback.onError(code,msg);
                    }
                } catch (Exception e) {
                    callback.onFailure("数据解析失败");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Always requests OCR ("ocr" set to "1") and sends extension under "type". On a non-200 code
     * the error text is read from "message", not "desinfo".
     */
    public static void convertPdf(int type, String filePath, String extension, final ConvertCallback callback) {
        OkHttpClient mClient = getClient();
        FileUtil.randomFileName();

        JSONObject baseObj = new JSONObject();
        try {
            baseObj.put("base", getBaseParams());
            baseObj.put("cmd", "pdfConvert");
            JSONObject param = new JSONObject();
            param.put("ocr", "1");
            param.put("type",extension);
            param.put("url", filePath);
            baseObj.put("param", param);
        } catch (Exception e) {
        }
        Logger2.log(baseObj.toString());
        String value = Base64DES.encrypt2(baseObj.toString(), "1070");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), value);
        String url = FileConvertUtils.buildChatUrl(1070);

       // The request, callback and status handling match convertWord; only the command, the id and
       // the error-text key differ.
       Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        mClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Logger2.log("错误"+e.toString());
                callback.onFailure("网络异常");
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                if (response == null || !response.isSuccessful()){
                    callback.onFailure("服务器异常");
                    return;
                }

                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                try {
                    JSONObject json = new JSONObject(body);
                    String code = json.getString("code");
                    if(code.equals("200")){
                        String resultUrl = json.getString("data");
                        callback.onSuccess(resultUrl);
                    }else{
                        String msg = json.getString("message");
                        callback.onError(code,msg);
                    }
                } catch (Exception e) {
                    callback.onFailure("数据解析失败");
                }
            }
        });
    }

    /**
     * Follows the same flow as convertWord with its own command and id; the result URL again comes
     * from "data" and the error text from "desinfo".
     */
    public static void convertWordToImage(String filePath, String extension, final ConvertCallback callback) {
        OkHttpClient mClient = getClient();
        FileUtil.randomFileName();
        JSONObject baseObj = new JSONObject();
        try {
            baseObj.put("base", getBaseParams());
            baseObj.put("cmd", "wordToImgConvert");
            JSONObject param = new JSONObject();
            param.put("fileType", extension);
            param.put("url", filePath);
            baseObj.put("param", param);
        } catch (Exception e) {
        }
        Logger2.log(baseObj.toString());
        String value = Base64DES.encrypt2(baseObj.toString(), "1074");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), value);
        String url = FileConvertUtils.buildChatUrl(1074);

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        mClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Logger2.log("错误"+e.toString());
                callback.onFailure("网络异常");
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                if (response == null || !response.isSuccessful()){
                    callback.onFailure("服务器异常");
                    return;
                }
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                try {
                    JSONObject json = new JSONObject(body);
                    String code = json.getString("code");
                    if(code.equals("200")){
                        String resultUrl = json.getString("data");
                        callback.onSuccess(resultUrl);
                    }else{
                        String msg = json.getString("desinfo");
                        callback.onError(code,msg);
                    }
                } catch (Exception e) {
                    callback.onFailure("数据解析失败");
                }

            }
        });
    }


    /**
     * Issues a GET. The task id is appended to the host URL and also sent as the "taskId"
     * parameter, and the reply is parsed with Gson into ConverterResultInfo.
     */
    public static void queryTaskStatus(String value, final ConvertCallback callback) {
        OkHttpClient mClient = getClient();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(app.crypto.ApiConfig.host("https://api.converter.example/q?token=")+value).newBuilder();
        urlBuilder.addQueryParameter("c","");
        urlBuilder.addQueryParameter("Biz_APPID","YOUR_APP_ID");
        urlBuilder.addQueryParameter("protocol","1.0");
        urlBuilder.addQueryParameter("cmd","GetTaskStatus");
        urlBuilder.addQueryParameter("taskId",value);
        urlBuilder.addQueryParameter("userid","");
        // The whole base-params object is flattened with toString into one query value; HttpUrl
        // percent-encodes it.
        urlBuilder.addQueryParameter("base",getBaseParams().toString());

        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .build();

        mClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Logger2.log("错误");
                callback.onFailure("网络异常");
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                if (response == null || !response.isSuccessful()){
                    callback.onFailure("服务器异常");
                    return;
                }

                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                Logger2.log("*******"+body);

                try {
                    Gson gson = new Gson();
                    ConverterResultInfo resultInfo = gson.fromJson(body,ConverterResultInfo.class);
                    Logger2.log("Code:"+resultInfo.getCode());
                    // Only code 10000 with status "Done" counts as finished. For any other status
                    // with progress 40, for example, the caller receives onProgress(40.0) followed
                    // by onError(status, msg), so a poller must tell a pending status apart from a
                    // real error by the status it receives.
                    if(resultInfo.getCode() == 10000){
                        if("Done".equals(resultInfo.getResult().getStatus())){
                            String url = resultInfo.getResult().getFileurl();
                            // Prefers fileurl and falls back to pdfurl when fileurl is null or
                            // empty.
                            if(TextUtils.isEmpty(url)){
                                url = resultInfo.getResult().getPdfurl();
                            }
                            callback.onSuccess(url);
                        }else{
                            double progress = resultInfo.getResult().getProgress();
                            callback.onProgress(progress);
                            callback.onError(resultInfo.getResult().getStatus(),resultInfo.getMsg());
                        }
                    }else{
                        // If the reply has no result object here, the resulting
                        // NullPointerException is caught below and reported as a parse failure.
                        callback.onError(resultInfo.getResult().getStatus(),resultInfo.getMsg());
                    }
                } catch (Exception e) {
                    callback.onFailure("数据解析失败");
                    Logger2.logError("*****错误"+e.toString());
                }
            }
        });
    }




    /**
     * Uses a new OkHttpClient with default timeouts instead of the shared 180-second client.
     */
    public static void downloadFile(final URL url, final String destDir, final String fileName, final DownloadCallback callback) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        new OkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                callback.onDownloadFailed(e);
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    callback.onDownloadFailed(new IOException("HTTP " + response.code()));
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                File dir = new File(destDir);
                // Creates any missing parent folders. If that fails, opening the output stream
                // throws, and the failure is reported through onDownloadFailed.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Worked example: after 1024 of 4096 bytes, 1024 * 1.0f / 4096 is 0.25,
                        // giving 25. The float math avoids integer division truncating every
                        // intermediate value to 0.
                        int progress = (int) (sum * 1.0f / total * 100);
                        callback.onDownloading(progress);
                    }
                    fos.flush();
                    // Called only after the whole stream has been written and flushed; the streams
                    // are closed afterwards in the finally block.
                    callback.onDownloadSuccess(file);
                } catch (Exception e) {
                    callback.onDownloadFailed(e);
                    e.printStackTrace();
                } finally {
                    try {
                        if (is != null) is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }


    /**
     * Unlike the other convert methods, this posts plain unencrypted JSON, {"filelist": [...]},
     * and the endpoint comes from type. A reply status of "0" yields pdfBean.taskId through
     * onSuccess; any other status goes to onError with "desinfo".
     */
    public static void convertFileList(int type, List<String> fileList, String extension, final ConvertCallback callback) {
        OkHttpClient mClient = getClient();

        Map<String, Object> baseMap = new HashMap<>();
        baseMap.put("filelist", fileList);
        
        // JSONObject wraps the List value, so the file list is serialized as a JSON array.
        JSONObject baseObj = new JSONObject(baseMap);
        Logger2.log("json" + baseObj.toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),baseObj.toString());
        String url = FileConvertUtils.buildChatUrl(type);
        Logger2.log("*******url=" + url);
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        mClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Logger2.log("错误" + e.toString());
                callback.onFailure("网络异常");
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                Logger2.log("*******response" + response.toString());
                if (!response.isSuccessful()) {
                    callback.onFailure("服务器异常");
                    return;
                }

                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                Logger2.log("*******" + body);
                try {
                    JSONObject json = new JSONObject(body);
                    String error = json.getString("status");
                    // Success is signalled by the string "0" under "status", not by a "code" key
                    // as in the other methods.
                    if (error.equals("0")) {
                        JSONObject pdfBeanObj = json.getJSONObject("pdfBean");
                        String taskId = pdfBeanObj.getString("taskId");
                        callback.onSuccess(taskId);
                    } else {
                        String errorInfo = json.getString("desinfo");
                        callback.onError(error, errorInfo);
                    }
                } catch (Exception e) {
                    callback.onFailure("数据解析失败");
                }
            }

        });
    }
    /**
     * Builds the client lazily on first use with 180-second connect, write and read timeouts;
     * later calls return the same instance.
     */
    public static OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            client = builder
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .readTimeout(180, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
