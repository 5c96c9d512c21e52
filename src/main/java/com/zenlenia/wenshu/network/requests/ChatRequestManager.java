package com.zenlenia.wenshu.network.requests;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.AppEnvironment;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.EventCallRequest;

import app.crypto.ApiConfig;
import app.crypto.CatEncryptionUtil;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okio.Timeout;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSources;
import okhttp3.sse.EventSourceListener;
import app.callback.StreamV2Listener;

public class ChatRequestManager {

    public static final String CHAT_API_URL = ApiConfig.host("https://service.example/chat/api/");

    public static final String ACCOUNT_API_URL = ApiConfig.host("https://service.example/tools/account/api/");

    public static final String CHAT_API6_URL = ApiConfig.host("https://service.example/chat/api6/");

    private static volatile ChatRequestManager instance;
    Context context;

    private okhttp3.OkHttpClient httpClient;
    private final AtomicReference<EventSource> currentCall = new AtomicReference<>();
    private android.os.Handler mainHandler;

    public ChatRequestManager(Context mContext) {
        this.context = mContext;
        this.mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    }

    private ChatRequestManager() {
        this.context = WsdApplication.getInstance();
        this.mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    }
    private void initClient() {
        if (this.httpClient != null) {
            return;
        }
        this.httpClient = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(180, java.util.concurrent.TimeUnit.SECONDS)
                .readTimeout(180, java.util.concurrent.TimeUnit.SECONDS)
                .writeTimeout(180, java.util.concurrent.TimeUnit.SECONDS)
                .connectionPool(new okhttp3.ConnectionPool(20, 5, java.util.concurrent.TimeUnit.MINUTES))
                .build();
    }

    // Commands whose stream must deliver non-empty content to count as a success.
     private static boolean isRetryCode(String code) {
        return "14019".equals(code)
                || "14012".equals(code)
                || "14038".equals(code)
                || "14020".equals(code);
    }

    private static String errorCodeOf(Throwable error) {
        return error instanceof InterruptedIOException ? "TIMEOUT" : "NETWORK_ERROR";
    }
    private static String messageFor(Throwable error) {
        if ("TIMEOUT".equals(errorCodeOf(error))) {
            return "请求超时，请重试";
        }
        return "";
    }
    private static String checkMessage(String message) {
        return message == null || message.trim().isEmpty() ? "生成失败，请重试" : message;
    }

    public EventSource startArticleStream(HashMap<String, Object> params, StreamV2Listener callBackListener) {
        return startStream(CHAT_API_URL, "articleIll", "14079", params, callBackListener);
    }

    public EventSource startOssCredentialStream(HashMap<String, Object> params, StreamV2Listener callBackListener) {
        return startStream(ACCOUNT_API_URL, "getOssCredential", "17601", params, callBackListener);
    }

    public EventSource getCurrentCall() {
        return currentCall.get();
    }

    public void cancel2() {
        EventSource call = currentCall.getAndSet(null);
        if (call != null) {
            call.cancel();
        }
        if (httpClient != null) {
            httpClient.dispatcher().cancelAll();
        }
    }

    public static ChatRequestManager getInstance() {
        if (instance == null) {
            synchronized (ChatRequestManager.class) {
                if (instance == null) {
                    instance = new ChatRequestManager();
                }
            }
        }
        return instance;
    }

    public EventSource startChatStreamA(HashMap<String, Object> params, StreamV2Listener callBackListener) {
        return startStream(CHAT_API_URL, ApiConfig.getCommandName(""), "14038", params, callBackListener);
    }

    public EventSource startChatStreamB(HashMap<String, Object> params, StreamV2Listener callBackListener) {
        return startStream(CHAT_API_URL, ApiConfig.getCommandName(""), "14061", params, callBackListener);
    }

    public EventSource startChatStreamC(HashMap<String, Object> params, StreamV2Listener callBackListener) {
        return startStream(CHAT_API_URL, ApiConfig.getCommandName(""), "14041", params, callBackListener);
    }

    public okhttp3.Call startApi6Call(HashMap<String, Object> params, StreamV2Listener callBackListener) {
        return enqueueCall(CHAT_API6_URL, ApiConfig.getCommandName(""), "14601", params, callBackListener);
    }

    public EventSource startBdStream(HashMap<String, Object> params, StreamV2Listener callBackListener) {
        return startStream(CHAT_API_URL, "bdStream", "14012", params, callBackListener);
    }

    public EventSource startBdStreamNew(HashMap<String, Object> params, StreamV2Listener callBackListener) {
        return startStream(CHAT_API_URL, "bdStreamNew", "14013", params, callBackListener);
    }

    public EventSource startPseudoMaxBd(HashMap<String, Object> params, StreamV2Listener callBackListener) {
        return startStream(CHAT_API_URL, "pseudoMaxBd", "14019", params, callBackListener);
    }

    public EventSource startPseudoBd(HashMap<String, Object> params, StreamV2Listener callBackListener) {
        return startStream(CHAT_API_URL, "pseudoBd", "14020", params, callBackListener);
    }

    private final class RequestDelivery {
        final String cmdCode;
        final String clientId = String.valueOf(com.zenlenia.baseutils.utils.TimeUtils.nowMillis());
        final String requestId = UUID.randomUUID().toString();
        final long startTimeMs = SystemClock.elapsedRealtime();
        final AtomicBoolean finished = new AtomicBoolean();
        final AtomicBoolean firstBusinessSeen = new AtomicBoolean();
        final StreamV2Listener listener;
        final Runnable timeoutTask;

        volatile Runnable cancelAction;
        volatile int httpStatus;
        boolean hasBusinessData;
        boolean hasContent;
        String lastError = "";

        RequestDelivery(String cmdCode, StreamV2Listener listener) {
            this.timeoutTask = () -> fail("TIMEOUT", "等待生成响应超时，请重新生成");
            this.cmdCode = cmdCode;
            this.listener = listener;
            trace("prepare");
        }

        void scheduleTimeout() {
            mainHandler.removeCallbacks(timeoutTask);
            if (!finished.get()) {
                mainHandler.postDelayed(timeoutTask, 60_000);
            }
        }

        void finish() {
            if (finished.compareAndSet(false, true)) {
                mainHandler.removeCallbacks(timeoutTask);
                if (!lastError.isEmpty()) {
                    report("failed", lastError);
                } else {
                    report(hasBusinessData ? "success" : "closed", hasBusinessData ? "0" : "");
                }
                if (listener != null) {
                    listener.onClose();
                }
            }
        }

        void fail(String code, String message) {
            Runnable task = () -> {
                if (finished.compareAndSet(false, true)) {
                    mainHandler.removeCallbacks(timeoutTask);
                    report("failed", code);
                    Runnable action = cancelAction;
                    if (action != null) {
                        action.run();
                    }
                    if (listener != null) {
                        listener.onFailed(code, message);
                    }
                }
            };
            if (android.os.Looper.myLooper() == mainHandler.getLooper()) {
                task.run();
            } else {
                mainHandler.post(task);
            }
        }

        void cancel3() {
            if (!finished.compareAndSet(false, true)) {
                return;
            }
            mainHandler.removeCallbacks(timeoutTask);
            mainHandler.post(() -> {
                if (!lastError.isEmpty()) {
                    report("failed", lastError);
                } else {
                    report("canceled", "CANCELED");
                }
            });
        }

        void deliverEvent(StreamCall source,
                          String id,
                          String data,
                          ResponseParser2.ParsedResponse parsed,
                          boolean resetTimerOnContent) {
            mainHandler.post(() -> {
                if (finished.get()) {
                    return;
                }
                markFirstBusiness(parsed);
                if (parsed.isSuccess()) {
                    if (!resetTimerOnContent || !parsed.getResult().trim().isEmpty()) {
                        hasBusinessData = true;
                    }
                    if (!parsed.getResult().trim().isEmpty()) {
                        hasContent = true;
                    }
                }
                if (parsed.hasContent() && resetTimerOnContent) {
                    scheduleTimeout();
                }
                if (parsed.hasCode() && !parsed.isSuccess()) {
                    lastError = parsed.code;
                    if (listener != null) {
                        listener.onEvent(source, id, data);
                    }
                } else {
                    if (listener != null) {
                        listener.onEvent(source, id, data);
                    }
                    if (isRetryCode(cmdCode) && parsed.isEnd()) {
                        if (!hasContent) {
                            fail("EMPTY_RESULT", "未获取到生成内容，请重新生成");
                        } else {
                            finish();
                        }
                        source.cancelInner();
                    }
                }
            });
        }

        void onStreamEnd(StreamCall source) {
            mainHandler.post(() -> {
                if (finished.get()) {
                    return;
                }
                if (isRetryCode(cmdCode) && !hasContent && lastError.isEmpty()) {
                    fail("EMPTY_RESULT", "未获取到生成内容，请重新生成");
                } else {
                    finish();
                }
                source.cancelInner();
            });
        }

        void trace(String phase) {
            if ("14019".equals(cmdCode) || "14601".equals(cmdCode)) {
                SystemClock.elapsedRealtime();
            }
        }

        void failWithError(Throwable e, boolean mappedCancel) {
            boolean timeout = mappedCancel
                    && SystemClock.elapsedRealtime() - startTimeMs >= 180_000;
            fail(timeout ? "TIMEOUT" : errorCodeOf(e), timeout ? "请求超时，请重试" : messageFor(e));
        }

        void markFirstBusiness(ResponseParser2.ParsedResponse parsed) {
            if (parsed.hasCode() && firstBusinessSeen.compareAndSet(false, true)) {
                trace("first_business_response code=" + parsed.code);
            }
        }

        void recordResponse(okhttp3.Response response) {
            httpStatus = response.code();
            trace("headers");
        }

        void report(String outcome, String resultCode) {
            EventSource current = currentCall.get();
            if (current instanceof StreamCall && ((StreamCall) current).delivery == this) {
                currentCall.compareAndSet(current, null);
            }
            trace(outcome + " code=" + resultCode);
            try {
                if ("success".equals(outcome)) {
                    com.zenlenia.wenshu.utils.UmengUtil.event(context, "");
                } else if ("failed".equals(outcome)) {
                    com.zenlenia.wenshu.utils.UmengUtil.event(context, "");
                }
                if ("14019".equals(cmdCode) || "14601".equals(cmdCode)) {
                    HashMap<String, String> extra = new HashMap<>();
                    extra.put("request_id", requestId);
                    extra.put("", cmdCode);
                    extra.put("", clientId);
                    extra.put("outcome", outcome);
                    extra.put("code", resultCode);
                    extra.put("http", String.valueOf(httpStatus));
                    extra.put("elapsed_ms", String.valueOf(SystemClock.elapsedRealtime() - startTimeMs));
                    com.zenlenia.wenshu.utils.UmengUtil.event(context, "writing_request_trace", extra);
                }
            } catch (RuntimeException ignored) {
            }
        }
    }

    private final class StreamCall implements EventSource {
        final okhttp3.Request request;
        final RequestDelivery delivery;
        volatile EventSource innerCall;

        StreamCall(okhttp3.Request request, RequestDelivery delivery) {
            this.request = request;
            this.delivery = delivery;
        }

        @Override
        public void cancel() {
            delivery.cancel3();
            cancelInner();
        }

        @Override
        public okhttp3.Request request() {
            return request;
        }

        void cancelInner() {
            EventSource call = innerCall;
            if (call != null) {
                call.cancel();
            }
        }
    }

    private final class DelegatingCall implements okhttp3.Call {
        final okhttp3.Call delegate;
        final RequestDelivery delivery;

        DelegatingCall(okhttp3.Call delegate, RequestDelivery delivery) {
            this.delegate = delegate;
            this.delivery = delivery;
        }

        @Override
        public okhttp3.Request request() {
            return delegate.request();
        }

        @Override
        public okhttp3.Response execute() throws java.io.IOException {
            return delegate.execute();
        }

        @Override
        public void enqueue(okhttp3.Callback responseCallback) {
            delegate.enqueue(responseCallback);
        }

        @Override
        public void cancel() {
            delivery.cancel3();
            delegate.cancel();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }

        @Override
        public okhttp3.Call clone() {
            return delegate.clone();
        }
    }

    private okhttp3.Request buildRequest(String baseUrl,
                                         String methodName,
                                         HashMap<String, Object> params,
                                         RequestDelivery delivery,
                                         boolean sse) {
        EventCallRequest request = new EventCallRequest();
        request.setCmd(methodName);
        fillBaseInfo(request.getBase());
        request.getParam().putAll(params);

        if (!TextUtils.isEmpty(methodName) && !"textToDocument".equals(methodName)) {
            request.getParam().put("showmarkdown", true);
        }

        String rawJson = new Gson().toJson(request);
        String sign = CatEncryptionUtil.encrypt(rawJson, delivery.cmdCode, "andwsd", delivery.clientId);
        String url = baseUrl + "c=" + delivery.cmdCode + "&v=9.0&a=andwsd&t=" + delivery.clientId;
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(url)
                .post(okhttp3.RequestBody.create(
                        okhttp3.MediaType.parse("application/json"), sign));
        if (sse) {
            builder.addHeader("Accept", "text/event-stream")
                    .addHeader("Connection", "keep-alive");
        }
        okhttp3.Request httpRequest = builder.build();
        delivery.trace("prepared");
        return httpRequest;
    }

    private okhttp3.Call enqueueCall(String baseUrl,
                                     String methodName,
                                     String cmdMode,
                                     HashMap<String, Object> params,
                                     StreamV2Listener listener) {
        RequestDelivery delivery = new RequestDelivery(cmdMode, listener);
        try {
            okhttp3.Request request = buildRequest(baseUrl, methodName, params, delivery, false);
            initClient();
            okhttp3.OkHttpClient client = httpClient.newBuilder()
                    .connectTimeout(15, java.util.concurrent.TimeUnit.SECONDS)
                    .callTimeout(180, java.util.concurrent.TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .build();
            okhttp3.Call okCall = client.newCall(request);
            delivery.cancelAction = okCall::cancel;
            delivery.trace("enqueue");
            okCall.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call failedCall, java.io.IOException e) {
                    delivery.failWithError(e, failedCall.isCanceled());
                }

                @Override
                public void onResponse(okhttp3.Call responseCall, okhttp3.Response response) {
                    delivery.recordResponse(response);
                    try (okhttp3.Response res = response) {
                        String body = res.body() == null ? "" : res.body().string();
                        if (delivery.finished.get()) return;
                        if (responseCall.isCanceled()) {
                            delivery.fail("TIMEOUT", "请求超时，请重试");
                            return;
                        }
                        ResponseParser2.ParsedResponse parsed;
                        try {
                            parsed = ResponseParser2.parseResponse(body);
                        } catch (IllegalArgumentException e) {
                            delivery.fail(res.isSuccessful()
                                            ? "PARSE_ERROR"
                                            : "HTTP_" + res.code(),
                                    res.isSuccessful() ? "" : "服务暂不可用，请重试");
                            return;
                        }
                        delivery.markFirstBusiness(parsed);
                        if (parsed.hasCode() && !parsed.isSuccess()) {
                            delivery.fail(parsed.code, defaultMessage(parsed.message));
                            return;
                        }
                        if (!res.isSuccessful()) {
                            delivery.fail("HTTP_" + res.code(), "服务暂不可用，请重试");
                            return;
                        }
                        if (!parsed.hasImages()) {
                            delivery.fail("EMPTY_RESULT", "");
                            return;
                        }
                        mainHandler.post(() -> {
                            if (delivery.finished.get()) {
                                return;
                            }
                            if (responseCall.isCanceled()) {
                                delivery.fail("TIMEOUT", "请求超时，请重试");
                                return;
                            }
                            delivery.hasBusinessData = true;
                            delivery.markFirstBusiness(parsed);
                            if (listener != null) {
                                listener.onEvent(null, null, body);
                            }
                            delivery.finish();
                        });
                    } catch (java.io.IOException e) {
                        delivery.failWithError(e, responseCall.isCanceled());
                    } catch (RuntimeException e) {
                        delivery.fail("PARSE_ERROR", "");
                    }
                }
            });
            return new DelegatingCall(okCall, delivery);
        } catch (RuntimeException e) {
            delivery.fail("REQUEST_ERROR", "");
            return null;
        }
    }

    private EventSource startStream(String baseUrl,
                                                  String methodName,
                                                  String cmdMode,
                                                  HashMap<String, Object> params,
                                                  StreamV2Listener listener) {
        RequestDelivery delivery = new RequestDelivery(cmdMode, listener);
        try {
            okhttp3.Request request = buildRequest(baseUrl, methodName, params, delivery, true);
            // Full-text generation: short connect timeout plus an inactivity watchdog.
            boolean timed = "14019".equals(cmdMode);
            initClient();
            okhttp3.OkHttpClient client = timed
                    ? httpClient.newBuilder()
                    .connectTimeout(15, java.util.concurrent.TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .build()
                    : httpClient;
            StreamCall call = new StreamCall(request, delivery);
            delivery.cancelAction = call::cancelInner;
            if (timed) {
                delivery.scheduleTimeout();
            }
            delivery.trace("enqueue");
            currentCall.set(call);
            call.innerCall = EventSources.createFactory(client)
                    .newEventSource(request, new EventSourceListener() {
                        @Override
                        public void onOpen(EventSource oKHttpCall,
                                           okhttp3.Response response) {
                            delivery.recordResponse(response);
                        }

                        @Override
                        public void onEvent(EventSource oKHttpCall,
                                            String id,
                                            String type,
                                            String data) {
                            if (delivery.finished.get()) {
                                return;
                            }
                            String payload = data == null ? "" : data.trim();
                            if (payload.startsWith("data:")) {
                                payload = payload.substring(5).trim();
                            }
                            if (payload.isEmpty()
                                    || "ping".equalsIgnoreCase(type)
                                    || "heartbeat".equalsIgnoreCase(type)
                                    || "ping".equalsIgnoreCase(payload)
                                    || "heartbeat".equalsIgnoreCase(payload)) {
                                return;
                            }
                            if ("[DONE]".equals(payload)) {
                                delivery.onStreamEnd(call);
                                return;
                            }
                            if (!timed && !payload.startsWith("{")) {
                                return;
                            }
                            ResponseParser2.ParsedResponse parsed;
                            try {
                                parsed = ResponseParser2.parseResponse(payload);
                            } catch (IllegalArgumentException e) {
                                delivery.fail("PARSE_ERROR", "响应数据异常，请重新生成");
                                return;
                            }
                            if (!timed || parsed.hasCode()) {
                                delivery.deliverEvent(call, id, payload, parsed, timed);
                            }
                        }

                        @Override
                        public void onClosed(EventSource oKHttpCall) {
                            delivery.onStreamEnd(call);
                        }

                        @Override
                        public void onFailure(EventSource oKHttpCall,
                                              Throwable t,
                                              okhttp3.Response response) {
                            if (delivery.finished.get()) {
                                return;
                            }
                            if (response != null) {
                                delivery.recordResponse(response);
                                try {
                                    String body = response.body() == null
                                            ? ""
                                            : response.body().string();
                                    if (!body.trim().isEmpty()) {
                                        ResponseParser2.ParsedResponse parsed =
                                                ResponseParser2.parseResponse(body);
                                        delivery.markFirstBusiness(parsed);
                                        if (parsed.hasCode() && !parsed.isSuccess()) {
                                            delivery.fail(parsed.code, defaultMessage(parsed.message));
                                            return;
                                        }
                                    }
                                } catch (IOException e) {
                                    delivery.fail(errorCodeOf(e), messageFor(e));
                                    return;
                                } catch (RuntimeException ignored) {
                                }
                                if (!response.isSuccessful()) {
                                    delivery.fail("HTTP_" + response.code(), "服务暂不可用，请重试");
                                    return;
                                }
                                if (!response.header("Content-Type", "").toLowerCase(java.util.Locale.ROOT)
                                        .startsWith("text/event-stream")) {
                                    delivery.fail("PARSE_ERROR", "响应格式异常，请重新生成");
                                    return;
                                }
                            }
                            delivery.fail(errorCodeOf(t), messageFor(t));
                        }
                    });
            if (delivery.finished.get()) {
                call.cancelInner();
            }
            return call;
        } catch (RuntimeException e) {
            delivery.fail("REQUEST_ERROR", "");
            return null;
        }
    }

    static String defaultMessage(String message) {
        return checkMessage(message);
    }

    private void fillBaseInfo(EventCallRequest.BaseInfo baseInfo) {
        AppEnvironment environment = AppEnvironment.getInstance();
        environment.ensureDefaults();
        baseInfo.df = AppConstants2.channel;
        UserProfile.getInstance();
        baseInfo.userid = UserProfile.userId;
        UserProfile.getInstance();
        baseInfo.sid = UserProfile.sessionId;
        baseInfo.osid = environment.getOsPrefix();
        baseInfo.lg = "zh_hans";
        baseInfo.version = environment.getAppVersion();
        String model = Build.MODEL;
        baseInfo.model = TextUtils.isEmpty(model) ? "0" : model;
        baseInfo.deviceid = WsdApplication.getOaidDigest();
        baseInfo.ua = environment.getDeviceInfo();
        baseInfo.oaid = TextUtils.isEmpty(AppConstants2.oaid) ? "0" : AppConstants2.oaid;
        baseInfo.unionid = TextUtils.isEmpty(UserProfile.getInstance().authUnionId) ? "0" : UserProfile.getInstance().authUnionId;
        baseInfo.adtrackerid = TextUtils.isEmpty(AppConstants2.adTrackerId) ? "0" : AppConstants2.adTrackerId;
        baseInfo.pid = "mix";
    }
}
