package com.zenlenia.wenshu.api;

import okhttp3.sse.EventSource;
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
import com.zenlenia.baseutils.utils.TimeUtils;
import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.AppEnvironment;
import com.zenlenia.wenshu.WsdApplication;
import app.callback.SimpleEventListener;
import com.zenlenia.wenshu.api.security.RequestSigner;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.EventCallRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import logging.Logger2;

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
    private EventSource lastCall;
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
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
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

    public static final String TTS_API_URL = app.crypto.ApiConfig.host(" https://api.service.example/tuiwen/tts/api/");
    public static final String CHAT_API_URL = app.crypto.ApiConfig.host("https://api.service.example/chat/api/");
    public static final String ACCOUNT_API_URL = app.crypto.ApiConfig.host("https://api.service.example/tools/account/api/");


    public EventSource aiAbstract(HashMap<String, Object> data, SimpleEventListener callback) {
        return sendEventV1(CHAT_API_URL, "aiAbstract", "14033", data, callback);
    }


    /**
     * 获取OSS凭证
     */
    public EventSource getOssCredential(HashMap<String, Object> data, SimpleEventListener callback) {
        return sendEventV1(ACCOUNT_API_URL, "getOssCredential", "17601", data, callback);
    }


    /**
     * 视频翻译v2接口
     */

    public EventSource requestVideoTrans(HashMap<String, Object> data, SimpleEventListener callback) {
        return sendEventV1(TTS_API_URL, "videoTransV2", "13015", data, callback);
    }


    // 最后一次调用接口
    public EventSource getLastCall() {
        return lastCall;
    }

    /**
     * The query is baseUrl + "c=<event>&v=9.0&a=andwsd&t=<timestamp>". For example, event "14033"
     * gives ...c=14033&v=9.0&a=andwsd&t=... The params go under the command name passed as url.
     */
    private EventSource sendEventV1(String baseUrl, String url, String event, HashMap<String, Object> params, SimpleEventListener callback) {
        String path = baseUrl + "c=" + event + "&v=9.0&a=andwsd&t=" + TimeUtils.nowMillis();

        Logger2.info(path);

        EventCallRequest eventRequest = new EventCallRequest();
        eventRequest.setCmd(url);
        EventCallRequest.BaseInfo baseInfo = eventRequest.getBase();
        fillBaseInfo(baseInfo);
        eventRequest.getParam().putAll(params);
        Logger2.debug("eventRequest", event +
                ": " + url);

        return executeCall(path, eventRequest, callback);
    }

    /**
     * Same as sendEventV1, except that the query carries v=9.1.
     */
    private EventSource sendEventV2(String baseUrl, String url, String event, HashMap<String, Object> params, SimpleEventListener callback) {
        String path = baseUrl + "c=" + event + "&v=9.1&a=andwsd&t=" + TimeUtils.nowMillis();

        Logger2.info(path);

        EventCallRequest eventRequest = new EventCallRequest();
        eventRequest.setCmd(url);
        EventCallRequest.BaseInfo baseInfo = eventRequest.getBase();
        fillBaseInfo(baseInfo);
        eventRequest.getParam().putAll(params);
        Logger2.debug("eventRequest", event +
                ": " + url);

        return executeCall(path, eventRequest, callback);
    }


    /**
     * An empty model, pending link, union id or pending tag is sent as "0" rather than blank.
     */
    private void fillBaseInfo(EventCallRequest.BaseInfo base) {
        AppEnvironment appDeviceInfo = AppEnvironment.getInstance();
        // ensureDefaults runs before any getter, so the platform prefix, version and device info
        // are filled.
        appDeviceInfo.ensureDefaults();
        base.df = AppConstants2.channel;
        base.userid = UserProfile.getInstance().userId;
        base.sid = UserProfile.getInstance().sessionId;
        base.osid = appDeviceInfo.getOsPrefix();
        base.lg = "zh_hans";
        base.version = appDeviceInfo.getAppVersion();
        String model = Build.MODEL;
        base.model = TextUtils.isEmpty(model) ? "0" : model;
        base.deviceid = WsdApplication.getOaidDigest();
        base.ua = appDeviceInfo.getDeviceInfo();
        base.oaid = TextUtils.isEmpty(AppConstants2.oaid) ? "0" : AppConstants2.oaid;
        base.unionid = TextUtils.isEmpty(UserProfile.getInstance().authUnionId) ? "0" : UserProfile.getInstance().authUnionId;
        base.adtrackerid = TextUtils.isEmpty(AppConstants2.adTrackerId) ? "0" : AppConstants2.adTrackerId;
        base.pid = "mix";
    }

    private EventSource executeCall(String path, EventCallRequest eventRequest, SimpleEventListener callback) {
        // c, a and t are read back from the path. This way the signature uses exactly the values
        // sent in the query, including the same timestamp.
        String c = extractParam(path, "c");
        String a = extractParam(path, "a");
        String t = extractParam(path, "t");
        String s = RequestSigner.sign(new Gson().toJson(eventRequest), c, a, t);

        initClient();
        // The body is the signer's output, not the raw JSON of eventRequest.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s);
        Request request = new Request.Builder()
                .url(path)
                .post(requestBody)
                .build();

        Call call = okHttpClient.newCall(request);
        // This is the handle returned to callers. cancel() cancels the underlying call, which
        // OkHttp then reports through onFailure, so onFailed still fires.
        EventSource callHandle = new EventSource() {
            @Override
            public Request request() {
                return call.request();
            }

            @Override
            public void cancel() {
                call.cancel();
            }
        };
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@androidx.annotation.NonNull Call call, @androidx.annotation.NonNull IOException e) {
                Logger2.info("onFailure: " + e.getMessage());
                // Network errors and cancellation both end in onFailed, posted to the main thread.
                mainHandler.post(callback::onFailed);
            }

            @Override
            public void onResponse(@androidx.annotation.NonNull Call call, @androidx.annotation.NonNull Response response) throws IOException {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // The body is read here on the OkHttp thread. string() consumes it, so the
                        // posted lambda receives the text, not the stream.
                        String body = response.body().string();
                        Logger2.info("Response received, length: " + body.length());

                        mainHandler.post(() -> {

                            callback.onSuccess(body);

                        });
                    } else {
                        Logger2.info("Request failed with code: " + response.code());
                        mainHandler.post(callback::onFailed);
                    }
                } catch (Exception e) {
                    // Any exception while reading, including one from string(), reports onFailed.
                    // onSuccess is posted only as the last step of the try.
                    Logger2.error("Error processing response: " + e.getMessage());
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
            Logger2.error("Invalid input parameters for extractParamFromUrl: url=" + url + ", param=" + param);
            return "";
        }
        try {
            String paramKey = param + "=";
            int start = url.indexOf(paramKey);
            if (start != -1) {
                start += paramKey.length();
                int end = url.indexOf("&", start);
                String result = (end == -1) ? url.substring(start) : url.substring(start, end);
                Logger2.info("Extracted parameter " + param + "=" + result);
                return result;
            } else {
                Logger2.warn("Parameter " + param + " not found in URL: " + url);
                return "";
            }
        } catch (Exception e) {
            Logger2.exception("Failed to extract parameter " + param + " from URL: " + url, e);
            return "";
        }
    }

    /**
     * 去水印V2接口
     */

    public EventSource removeWatermarkV2(HashMap<String, Object> data, SimpleEventListener callback) {
        return sendEventV1(TTS_API_URL, "removeWatermarkV2", "13014", data, callback);
    }


}
