package com.zenlenia.wenshu.network.requests;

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
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.EventCallRequest;
import com.zenlenia.wenshu.utils.GsonUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import androidx.annotation.NonNull;
import logging.Logger2;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSources;
import okhttp3.sse.EventSourceListener;
import app.callback.StreamListener;
import app.crypto.CatEncryptionUtil;

/**
 * Singleton that opens the outline streaming calls. Only the stream opened last is held in
 * eventSource, so cancelStream and getEventSource act on that one alone.
 */
public class OutlineStreamClient {
    public static final String BASE_URL = app.crypto.ApiConfig.host("https://ser.outline.example/aippt/api/");

    private Handler mainHandler;
    private static volatile OutlineStreamClient instance;
    private EventSource eventSource;
    private OkHttpClient httpClient;
    private Context context;

    protected OutlineStreamClient() {
        this.context = WsdApplication.getInstance();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Builds the client lazily on the first stream and reuses it afterwards. There is no lock, so
     * two threads calling this at the same moment could each build one. Each of the three timeout
     * settings is 180 seconds. The pool keeps up to 20 idle connections for 5 minutes.
     */
    private void ensureHttpClient() {
        if (this.httpClient == null) {
            OkHttpClient.Builder awsClient = new OkHttpClient.Builder();

            this.httpClient = awsClient
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .readTimeout(180, TimeUnit.SECONDS)
                    .connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES))
                    .build();
        }
    }

    /**
     * Calls ensureDefaults first so the env getters below read filled values. Model, oaid, unionid
     * and adtrackerid are sent as "0" when empty. The other fields are copied as they are, null
     * included.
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
        String model = android.os.Build.MODEL;
        base.model = TextUtils.isEmpty(model) ? "0" : model;
        base.deviceid = WsdApplication.getOaidDigest();
        base.ua = env.getDeviceInfo();
        base.oaid = TextUtils.isEmpty(AppConstants2.oaid) ? "0" : AppConstants2.oaid;
        base.unionid = TextUtils.isEmpty(UserProfile.getInstance().authUnionId) ? "0" : UserProfile.getInstance().authUnionId;
        base.adtrackerid = !TextUtils.isEmpty(AppConstants2.adTrackerId) ? AppConstants2.adTrackerId : "0";
        base.pid = "mix";
    }

    /**
     * Returns "" on null or empty input, a missing key, or any exception, so the caller never
     * receives null. It takes the first "param=" found anywhere in the string, not only at a key
     * boundary. With "...api/c=15076&v=9.1&a=andwsd&t=123", c gives "15076", a gives "andwsd" and
     * t gives "123".
     */
    private String extractParam(String url, String param) {
        if (url == null || param == null || url.isEmpty() || param.isEmpty()) {
            Logger2.error("Invalid input parameters for extractParamFromUrl: url=" + url + ", param=" + param);
            return "";
        }
        try {
            String searchKey = param + "=";
            int startIndex = url.indexOf(searchKey);
            if (startIndex == -1) {
                Logger2.warn("Parameter " + param + " not found in URL: " + url);
                return "";
            }
            startIndex += searchKey.length();
            int endIndex = url.indexOf("&", startIndex);
            if (endIndex == -1) {
                endIndex = url.length();
            }
            String value = url.substring(startIndex, endIndex);
            Logger2.info("Extracted parameter " + param + "=" + value);
            return value;
        } catch (Exception e) {
            Logger2.error("Failed to extract parameter " + param + " from URL: " + url, e);
            return "";
        }

    }

    /**
     * Double-checked locking. The volatile field keeps another thread from seeing a partly built
     * instance.
     */
    public static OutlineStreamClient getInstance() {
        if (instance == null) {
            synchronized (OutlineStreamClient.class) {
                if (instance == null) {
                    instance = new OutlineStreamClient();
                }
            }
        }
        return instance;
    }


    /**
     * The c, a and t values are read back from the finished URL so the body is encrypted with the
     * same values the URL carries. For this reason callStream must build the URL before calling
     * here.
     */
    private EventSource openEventStream(String baseUrl, EventCallRequest eventRequest, StreamListener callBackListener) {
        String cValue = extractParam(baseUrl, "c");
        String aValue = extractParam(baseUrl, "a");
        String tValue = extractParam(baseUrl, "t");

        Gson gson = new Gson();
        String json = gson.toJson(eventRequest);
        String resultStr = CatEncryptionUtil.encrypt(json, cValue, aValue, tValue);

        Logger2.info(json);
        Logger2.info(resultStr);
        ensureHttpClient();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), resultStr);
        Request request = new Request.Builder()
                .url(baseUrl)
                .post(body)
                .addHeader("Accept", "text/event-stream")
                .addHeader("Connection", "keep-alive")
                .build();

        try {
            // Overwrites any earlier eventSource without cancelling it. If create or
            // newEventSource throws, null is returned and the field keeps its previous value.
            this.eventSource = EventSources.createFactory(httpClient).newEventSource(request, new EventSourceListener() {
                @Override
                public void onFailure(final EventSource eventSource, final Throwable t, final Response response) {
                    Logger2.info("onFailure");
                    if (t != null) {
                        Logger2.info("onFailure  " + t.getMessage());
                    }
                    if (response != null) {
                        Logger2.info("onFailure  " + response.message());
                    }
                    // All listener calls are posted to the main looper, so callbacks run on the UI
                    // thread and not on the network thread.
                    mainHandler.post(() -> {
                        if (callBackListener != null) {
                            callBackListener.onFailed();
                        } else {
                            Logger2.warn("callBackListener is null, cannot call onFailed");
                        }
                    });
                }

                @Override
                public void onEvent(final EventSource eventSource, final String id, final String type, final String data) {
                    Logger2.info(data);
                    // Only frames whose data starts with "{" reach the listener. Any other data is
                    // logged and dropped.
                    if (data.startsWith("{")) {
                        mainHandler.post(() -> {
                            if (callBackListener != null) {
                                callBackListener.onEvent(eventSource,id,data);
                            } else {
                                Logger2.warn("callBackListener is null, cannot call onSuccess");
                            }
                        });
                    }
                }

                @Override
                public void onOpen(@NonNull final EventSource eventSource, @NonNull final Response response) {
                    Logger2.info("onOpen");
                    mainHandler.post(() -> {
                    });
                }

                @Override
                public void onClosed(final EventSource eventSource) {
                    Logger2.info("onClosed");
                    mainHandler.post(() -> {
                        if (callBackListener != null) {
                            callBackListener.onClose();
                        } else {
                            Logger2.warn("callBackListener is null, cannot call onClose");
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return this.eventSource;
    }

    public EventSource streamOutlineByTirade(HashMap<String, Object> params,
                                                           StreamListener callBackListener) {
        return callStream(BASE_URL, "getStreamOutlineByTirade", "15076", params, callBackListener);
    }

    public EventSource streamOutlineByOutline(HashMap<String, Object> params,
                                                            StreamListener callBackListener) {
        return callStream(BASE_URL, "getStreamOutlineByOutline", "15071", params, callBackListener);
    }

    /**
     * 生成大纲-长文本
     */
    public EventSource streamOutlineByLongText(HashMap<String, Object> params,
                                                             StreamListener callBackListener) {
        return callStream(BASE_URL, "getStreamOutlineByLongText", "15070", params, callBackListener);
    }

    /**
     * The cmd name goes into the JSON body, and cmdValue becomes c in the URL and so also feeds
     * the encryption. t is the timestamp taken at this call, and v and a are fixed.
     */
    protected EventSource callStream(String baseUrl, String cmd, String cmdValue, HashMap<String, Object> params, StreamListener callBackListener) {
        baseUrl = baseUrl + "c=" + cmdValue + "&v=9.1&a=andwsd&t=" + TimeUtils.nowMillis();

        Logger2.info(baseUrl);

        EventCallRequest eventRequest = new EventCallRequest();
        eventRequest.setCmd(cmd);
        fillBaseInfo(eventRequest.getBase());
        // Caller params are merged into the request's param map after the base info has been
        // filled.
        eventRequest.getParam().putAll(params);
        Logger2.debug("eventRequest", cmdValue + ": " + GsonUtils.beanToJson(eventRequest));
        return openEventStream(baseUrl, eventRequest, callBackListener);
    }

    public EventSource streamOutlineIntegrationByOriginal(HashMap<String, Object> params,
                                                                         StreamListener callBackListener) {
        return callStream(BASE_URL, "getStreamOutlineIntegrationByOriginal", "15087", params, callBackListener);
    }

    /**
     * Cancels only the stream opened last. The field is not cleared, so getEventSource still
     * returns the cancelled handle afterwards.
     */
    public void cancelStream() {
        // Cancel current event stream if available
        if (this.eventSource != null) {
            this.eventSource.cancel();
        }
        if (this.httpClient != null) {
            this.httpClient.dispatcher().cancelAll();
        }
    }



    public EventSource streamOutlineIntegration(HashMap<String, Object> params,
                                                               StreamListener callBackListener) {
        return callStream(BASE_URL, "getStreamOutlineIntegration", "15080", params, callBackListener);
    }

    public EventSource streamOutlineByOutlineIntegration(HashMap<String, Object> params,
                                                               StreamListener callBackListener) {
        return callStream(BASE_URL, "getStreamOutlineByOutlineIntegration", "15085", params, callBackListener);
    }

    /**
     * 生成大纲
     */
    public EventSource streamOutline(HashMap<String, Object> params,
                                                             StreamListener callBackListener) {
        return callStream(BASE_URL, "getStreamOutline", "15055", params, callBackListener);
    }

    public EventSource outlinePluginStream(HashMap<String, Object> params,
                                                   StreamListener callBackListener) {
        return callStream(BASE_URL, "outlinePluginStream", "15056", params, callBackListener);
    }

    public EventSource getEventSource() {
        return eventSource;
    }
}
