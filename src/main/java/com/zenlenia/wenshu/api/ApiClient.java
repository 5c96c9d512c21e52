package com.zenlenia.wenshu.api;

import ILIIu4e281u4e28.I1u4e28ilIu4e28u4e28.LliL_2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mingyang.common.util.TimeUtil;
import com.zenlenia.wenshu.AppConstants;
import com.zenlenia.wenshu.AppDeviceInfo;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.api.callback.ApiCallback;
import com.zenlenia.wenshu.api.security.RequestSigner;
import com.zenlenia.wenshu.network.db.UserSession;
import com.zenlenia.wenshu.network.requests.bean.EventCallRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import logging.core.util.ErrorLogger;

/**
 * Singleton that sends signed event requests and hands each result back to an ApiCallback on the
 * main thread.
 */
public class ApiClient {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private volatile static ApiClient instance;
    private Context context;
    /**
     * Holds only the most recent call; each executeCall overwrites it.
     */
    private LliL_2 lastCall;
    private Handler mainHandler;


    private OkHttpClient okHttpClient;


    /**
     * Builds the shared client on first use; every later request reuses it and its pool.
     */
    private void initClient() {
        if (okHttpClient == null) {
            // The pool keeps up to 20 idle connections alive for 5 minutes, shared by all
            // requests.
            okHttpClient = new OkHttpClient
                    .Builder()
                    .iiIlLlIIl(180, TimeUnit.SECONDS)
                    .iilI(180, TimeUnit.SECONDS)
                    .L1ll1il(180, TimeUnit.SECONDS)
                    .connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES))
                    .build();
        }

    }


    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }


    /**
     * Uses the application object as context, so the singleton does not hold an activity.
     */
    private ApiClient() {
        this.context = WsdApplication.getInstance();
        // Callbacks are posted through this handler, so ApiCallback always runs on the main
        // thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static final String TTS_API_URL = " https://api.service.example/tuiwen/tts/api/";
    public static final String CHAT_API_URL = "https://api.service.example/chat/api/";
    public static final String ACCOUNT_API_URL = "https://api.service.example/tools/account/api/";


    public LliL_2 aiAbstract(HashMap<String, Object> data, ApiCallback callback) {
        return sendEventV1(CHAT_API_URL, "aiAbstract", "14033", data, callback);
    }


    /**
     * 获取OSS凭证
     */
    public LliL_2 getOssCredential(HashMap<String, Object> data, ApiCallback callback) {
        return sendEventV1(ACCOUNT_API_URL, "getOssCredential", "17601", data, callback);
    }


    /**
     * 视频翻译v2接口
     */

    public LliL_2 requestVideoTrans(HashMap<String, Object> data, ApiCallback callback) {
        return sendEventV1(TTS_API_URL, "videoTransV2", "13015", data, callback);
    }


    // 最后一次调用接口
    public LliL_2 getLastCall() {
        return lastCall;
    }

    /**
     * The query is baseUrl + "c=<event>&v=9.0&a=andwsd&t=<timestamp>". For example, event "14033"
     * gives ...c=14033&v=9.0&a=andwsd&t=... The params go under the command name passed as url.
     */
    private LliL_2 sendEventV1(String baseUrl, String url, String event, HashMap<String, Object> params, ApiCallback callback) {
        String path = baseUrl + "c=" + event + "&v=9.0&a=andwsd&t=" + TimeUtil.getTimestamp();

        ErrorLogger.info(path);

        EventCallRequest eventRequest = new EventCallRequest();
        eventRequest.setCmd(url);
        EventCallRequest.BaseInfo baseInfo = eventRequest.getBase();
        fillBaseInfo(baseInfo);
        eventRequest.getParam().putAll(params);
        ErrorLogger.debug("eventRequest", event +
                ": " + url);

        return executeCall(path, eventRequest, callback);
    }

    /**
     * Same as sendEventV1, except that the query carries v=9.1.
     */
    private LliL_2 sendEventV2(String baseUrl, String url, String event, HashMap<String, Object> params, ApiCallback callback) {
        String path = baseUrl + "c=" + event + "&v=9.1&a=andwsd&t=" + TimeUtil.getTimestamp();

        ErrorLogger.info(path);

        EventCallRequest eventRequest = new EventCallRequest();
        eventRequest.setCmd(url);
        EventCallRequest.BaseInfo baseInfo = eventRequest.getBase();
        fillBaseInfo(baseInfo);
        eventRequest.getParam().putAll(params);
        ErrorLogger.debug("eventRequest", event +
                ": " + url);

        return executeCall(path, eventRequest, callback);
    }


    /**
     * An empty model, pending link, union id or pending tag is sent as "0" rather than blank.
     */
    private void fillBaseInfo(EventCallRequest.BaseInfo base) {
        AppDeviceInfo appDeviceInfo = AppDeviceInfo.getInstance();
        // ensureDefaults runs before any getter, so the platform prefix, version and device info
        // are filled.
        appDeviceInfo.ensureDefaults();
        base.df = AppConstants.appType;
        base.userid = UserSession.getInstance().userId;
        base.sid = UserSession.getInstance().sid;
        base.osid = appDeviceInfo.getPlatformPrefix();
        base.lg = "zh_hans";
        base.version = appDeviceInfo.getAppVersion();
        String model = Build.MODEL;
        base.model = TextUtils.isEmpty(model) ? "0" : model;
        base.deviceid = WsdApplication.getOaidDigest();
        base.ua = appDeviceInfo.getDeviceInfo();
        base.oaid = TextUtils.isEmpty(AppConstants.pendingLink) ? "0" : AppConstants.pendingLink;
        base.unionid = TextUtils.isEmpty(UserSession.getInstance().unionId) ? "0" : UserSession.getInstance().unionId;
        base.adtrackerid = TextUtils.isEmpty(AppConstants.pendingTag) ? "0" : AppConstants.pendingTag;
        base.pid = "mix";
    }

    private LliL_2 executeCall(String path, EventCallRequest eventRequest, ApiCallback callback) {
        // c, a and t are read back from the path. This way the signature uses exactly the values
        // sent in the query, including the same timestamp.
        String c = extractParam(path, "c");
        String a = extractParam(path, "a");
        String t = extractParam(path, "t");
        String s = RequestSigner.sign(new Gson().toJson(eventRequest), c, a, t);

        initClient();
        // The body is the signer's output, not the raw JSON of eventRequest.
        RequestBody requestBody = RequestBody.create(MediaType.LiliIlll("application/json"), s);
        Request request = new Request.Builder()
                .Li(path)
                .i丨(requestBody)
                .build();

        Call call = okHttpClient.newCall(request);
        // This is the handle returned to callers. cancel() cancels the underlying call, which
        // OkHttp then reports through onFailure, so onFailed still fires.
        LliL_2 callHandle = new LliL_2() {
            @Override
            public Request Ll丨iiL() {
                return call.request();
            }

            @Override
            public void cancel() {
                call.cancel();
            }
        };
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@androidx.annotation.iLIiIllli Call call, @androidx.annotation.iLIiIllli IOException e) {
                ErrorLogger.info("onFailure: " + e.getMessage());
                // Network errors and cancellation both end in onFailed, posted to the main thread.
                mainHandler.post(callback::onFailed);
            }

            @Override
            public void onResponse(@androidx.annotation.iLIiIllli Call call, @androidx.annotation.iLIiIllli Response response) throws IOException {
                try {
                    if (response.lLiL丨LI1I() && response.body() != null) {
                        // The body is read here on the OkHttp thread. string() consumes it, so the
                        // posted lambda receives the text, not the stream.
                        String body = response.body().string();
                        ErrorLogger.info("Response received, length: " + body.length());

                        mainHandler.post(() -> {

                            callback.onSuccess(body);

                        });
                    } else {
                        ErrorLogger.info("Request failed with code: " + response.code());
                        mainHandler.post(callback::onFailed);
                    }
                } catch (Exception e) {
                    // Any exception while reading, including one from string(), reports onFailed.
                    // onSuccess is posted only as the last step of the try.
                    ErrorLogger.error("Error processing response: " + e.getMessage());
                    mainHandler.post(callback::onFailed);
                } finally {
                    // The body is closed on every path, even after string() or an exception.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });

        // Set after enqueue, so getLastCall returns this call even if it has already finished.
        lastCall = callHandle;
        return callHandle;
    }


    /**
     * Plain substring search that returns the text after the first "param=", up to the next "&" or
     * the end. For "...c=13014&v=9.0&a=andwsd&t=17" and "a", it gives "andwsd". Null, empty or
     * absent keys give "". Query keys must stay distinct, since a key that ends another key's name
     * matches there first.
     */
    private String extractParam(String url, String param) {
        if (url == null || param == null || url.isEmpty() || param.isEmpty()) {
            ErrorLogger.error("Invalid input parameters for extractParamFromUrl: url=" + url + ", param=" + param);
            return "";
        }
        try {
            String paramKey = param + "=";
            int start = url.indexOf(paramKey);
            if (start != -1) {
                start += paramKey.length();
                int end = url.indexOf("&", start);
                String result = (end == -1) ? url.substring(start) : url.substring(start, end);
                ErrorLogger.info("Extracted parameter " + param + "=" + result);
                return result;
            } else {
                ErrorLogger.warn("Parameter " + param + " not found in URL: " + url);
                return "";
            }
        } catch (Exception e) {
            ErrorLogger.exception("Failed to extract parameter " + param + " from URL: " + url, e);
            return "";
        }
    }

    /**
     * 去水印V2接口
     */

    public LliL_2 removeWatermarkV2(HashMap<String, Object> data, ApiCallback callback) {
        return sendEventV1(TTS_API_URL, "removeWatermarkV2", "13014", data, callback);
    }


}
