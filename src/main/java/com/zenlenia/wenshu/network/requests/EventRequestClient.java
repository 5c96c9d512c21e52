package com.zenlenia.wenshu.network.requests;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.AppEnvironment;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.EventCallRequest;
import com.zenlenia.wenshu.utils.GsonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.crypto.CatEncryptionUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import logging.Logger2;
import okhttp3.sse.EventSource;
import app.callback.ChatListener;

/**
 * Singleton that sends encrypted event calls with OkHttp and delivers every outcome on the main
 * thread.
 */
public class EventRequestClient {
    // api地址
    public static final String CHAT_API_URL = app.crypto.ApiConfig.host("https://server.example/chat/api/");
    public static final String TTS_API_URL = app.crypto.ApiConfig.host(" https://server.example/tuiwen/tts/api/");

    public static final String ACCOUNT_API_URL = app.crypto.ApiConfig.host("https://server.example/tools/account/api/");

    // 单例实例
    private static volatile EventRequestClient instance;

    // OkHttp客户端
    private OkHttpClient httpClient;

    // 上下文
    private Context appContext;

    // 主线程Handler
    private Handler mainHandler;

    /**
     * Overwritten on every send and never cleared when the call ends, so it may refer to a
     * finished call.
     */
    private EventSource lastCall;

    // 私有构造函数
    private EventRequestClient() {
        // Holds the application context, so the singleton never keeps an Activity alive.
        appContext = WsdApplication.getInstance();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Created on first send and reused after that. Each phase has a 180 s timeout, and the pool
     * keeps up to 20 idle connections for 5 minutes.
     */
    private void initHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(180, TimeUnit.SECONDS)  // 连接超时
                    .readTimeout(180, TimeUnit.SECONDS)     // 读取超时
                    .writeTimeout(180, TimeUnit.SECONDS)    // 写入超时
                    .connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES))  // 连接池
                    .build();
        }
    }
   

    /**
     * ensureDefaults runs before the environment getters are read. An empty model, oaid, unionid
     * or adtrackerid is sent as "0", never blank.
     */
    private void fillBaseInfo(EventCallRequest.BaseInfo base) {
        AppEnvironment env = AppEnvironment.getInstance();
        env.ensureDefaults();
        base.df = AppConstants2.channel;
        base.userid = UserProfile.getInstance().userId;
        base.sid = UserProfile.getInstance().sessionId;
        base.osid = env.getOsPrefix();
        base.lg = "zh_hans";
        base.version = env.getAppVersion();
        base.model = !TextUtils.isEmpty(Build.MODEL) ? Build.MODEL : "0";
        base.deviceid = WsdApplication.getOaidDigest();
        base.ua = env.getDeviceInfo();
        base.oaid = TextUtils.isEmpty(AppConstants2.oaid) ? "0" : AppConstants2.oaid;
        base.unionid = TextUtils.isEmpty(UserProfile.getInstance().authUnionId) ? "0" : UserProfile.getInstance().authUnionId;
        base.adtrackerid = !TextUtils.isEmpty(AppConstants2.adTrackerId) ? AppConstants2.adTrackerId : "0";
        base.pid = "mix";
    }

    // 发送请求到队列，返回控制柄
    private EventSource sendEventCallV91(String urlPrefix, String baseUrl, String appId, HashMap<String, Object> params, ChatListener callBackListener) {
        // Differs from sendEventCall only in v=9.1, e.g. prefix +
        // "c=14033&v=9.1&a=andwsd&t=<timestamp>".
        String request_url = urlPrefix + "c=" + appId + "&v=9.1&a=andwsd&t=" + com.zenlenia.baseutils.utils.TimeUtils.nowMillis();
        Logger2.info(request_url);
        EventCallRequest baseRequest = new EventCallRequest();
        baseRequest.setCmd(baseUrl);
        fillBaseInfo(baseRequest.getBase());
        baseRequest.getParam().putAll(params);
        Logger2.debug("eventRequest", appId + ": " + baseUrl);
        return enqueueRequest(request_url, baseRequest, callBackListener);
    }

    private EventSource enqueueRequest(String url, EventCallRequest params, ChatListener callBackListener) {
        // The encryption inputs are read back from the finished URL, so changing the query format
        // changes the encrypted body. A missing parameter is passed as "".
        String c = extractUrlParam(url, "c");
        String a = extractUrlParam(url, "a");
        String t = extractUrlParam(url, "t");
        String paramsPlain = new Gson().toJson(params);
        String cipherText = CatEncryptionUtil.encrypt(paramsPlain, c, a, t);
        // 初始化HttpClient（如果未初始化）
        initHttpClient();
        // The body is labelled application/json although it holds the cipher text.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"),
                cipherText
        );
        // 构建请求对象
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        // 创建Call对象并加入队列
        Call call = httpClient.newCall(request);
        // Lets callers cancel or inspect the request without holding the OkHttp Call.
        EventSource callHandle = new EventSource() {
            @Override
            public void cancel() {
                call.cancel();
            }

            @Override
            public Request request() {
                return call.request();
            }
        };
        // OkHttp calls back on its own thread, so every outcome is posted to mainHandler. onFailed
        // takes no argument, so the failure reason stays in the log.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Logger2.info("onFailure: " + e.getMessage());
                // 在主线程中回调失败
                mainHandler.post(callBackListener::onFailed);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    // A non-2xx status or a missing body counts as failure. The body is read into
                    // a string here, before finally closes it.
                    if (response.isSuccessful() && response.body() != null) {
                        String responseBody = response.body().string();
                        Logger2.info("Response length: " + responseBody.length());
                        // 在主线程中回调成功结果
                        mainHandler.post(() -> callBackListener.onSuccess(responseBody));
                    } else {
                        Logger2.info("Request failed with code: " + response.code());
                        // 在主线程中回调失败
                        mainHandler.post(callBackListener::onFailed);
                    }
                } catch (Exception e) {
                    Logger2.error("Error processing response: " + e.getMessage());
                    // 在主线程中回调失败
                    mainHandler.post(callBackListener::onFailed);
                } finally {
                    // 关闭响应资源
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });

        // Set after enqueue, so a very fast response may arrive before lastCall points at this
        // call.
        lastCall = callHandle;

        return callHandle;
    }

    private EventSource sendEventCall(String urlPrefix, String baseUrl, String appId, HashMap<String, Object> params, ChatListener callBackListener) {
        // Same as sendEventCallV91 but with v=9.0. All public request methods below use this
        // version.
        String request_url = urlPrefix + "c=" + appId + "&v=9.0&a=andwsd&t=" + com.zenlenia.baseutils.utils.TimeUtils.nowMillis();
        Logger2.info(request_url);
        EventCallRequest baseRequest = new EventCallRequest();
        baseRequest.setCmd(baseUrl);
        fillBaseInfo(baseRequest.getBase());
        baseRequest.getParam().putAll(params);
        Logger2.debug("eventRequest", appId + ": " + baseUrl);
        return enqueueRequest(request_url, baseRequest, callBackListener);
    }


    // 从URL中解析参数值
    private String extractUrlParam(String url, String paramName) {
        // Null or empty input returns "" instead of throwing.
        if (url == null || paramName == null || url.isEmpty() || paramName.isEmpty()) {
            Logger2.error("Invalid input parameters for extractParamFromUrl: url=" + url + ", param=" + paramName
            );
            return "";
        }

        try {
            String searchStr = paramName + "=";
            // The first occurrence of name= anywhere in the URL wins, with no check for a
            // preceding ? or &. E.g. for "c=13015&v=9.0&a=andwsd&t=123", "a" gives "andwsd".
            int startIndex = url.indexOf(searchStr);

            if (startIndex != -1) {
                // 找到参数起始位置
                startIndex += searchStr.length();

                // 查找参数值的结束位置（下一个&符号或URL结尾）
                int endIndex = url.indexOf("&", startIndex);
                // The last parameter runs to the end of the URL.
                if (endIndex == -1) {
                    endIndex = url.length();
                }

                String paramValue = url.substring(startIndex, endIndex);
                Logger2.info("Extracted parameter " + paramName + "=" + paramValue);
                return paramValue;
            } else {
                Logger2.warn("Parameter " + paramName + " not found in URL: " + url);
                return "";
            }
        } catch (Exception e) {
            Logger2.error("Failed to extract parameter " + paramName + " from URL: " + url, e);
            return "";
        }
    }

    // 获取单例实例
    public static EventRequestClient getInstance() {
        // Double-checked locking. The volatile field keeps other threads from seeing a half-built
        // instance.
        if (instance == null) {
            synchronized (EventRequestClient.class) {
                if (instance == null) {
                    instance = new EventRequestClient();
                }
            }
        }
        return instance;
    }

    public EventSource requestVideoTrans(HashMap<String, Object> params, ChatListener callBackListener) {
        return sendEventCall(TTS_API_URL, "videoTransV2", "13015", params, callBackListener);
    }

    public EventSource requestRemoveWatermark(HashMap<String, Object> params, ChatListener callBackListener) {
        return sendEventCall(TTS_API_URL, "removeWatermarkV2", "13014", params, callBackListener);
    }

    public EventSource requestAiAbstract(HashMap<String, Object> params, ChatListener callBackListener) {
        return sendEventCall(CHAT_API_URL, "aiAbstract", "14033", params, callBackListener);
    }

    public EventSource requestOssCredential(
            HashMap<String, Object> params,
            ChatListener callBackListener
    ) {
        return sendEventCall(ACCOUNT_API_URL, "getOssCredential", "17601", params, callBackListener);
    }

    public EventSource getLastCall(){
        return lastCall;
    }

}
