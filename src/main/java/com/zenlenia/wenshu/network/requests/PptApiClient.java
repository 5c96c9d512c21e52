/*
 * Sends the PPT feature's API calls through one lazily built OkHttpClient. Each public wrapper
 * names a cmd and a c code. sendEventRequest appends c, v, a and a millisecond timestamp to the
 * URL and wraps the params with user and device base info. sendEncryptedRequest reads c, a and t
 * back from that URL to encrypt the JSON body, then posts it asynchronously. Results reach the
 * SimpleEventListener on the main thread through mainHandler. The latest handle is kept so
 * cancelRequests can abort it along with all calls on the shared client. generatePptFile is a
 * separate blocking path run on a worker pool.
 */
package com.zenlenia.wenshu.network.requests;

import action.DialogLifecycle;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zenlenia.baseutils.utils.TimeUtils;
import com.zenlenia.wenshu.AppEnvironment;
import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.WorkThreadPool;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.EventCallRequest;
import com.zenlenia.wenshu.utils.Base64DES;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.Utils;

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
import androidx.annotation.NonNull;
import logging.Logger2;
import okhttp3.sse.EventSource;
import app.callback.ErrorResultCallback;
import app.callback.SimpleEventListener;

/**
 * PPT相关接口管理器
 */
public class PptApiClient implements DialogLifecycle {

    // 基础URL配置
    public static final String BASE_URL = app.crypto.ApiConfig.host("https://api.example/aippt/api/");
    /**
     * Double-checked singleton; volatile so a thread that sees the non-null reference also sees
     * the constructed fields.
     */
    private static volatile PptApiClient instance;
    /**
     * Created on the first encrypted request by initHttpClient and reused afterwards;
     * cancelRequests cancels through its dispatcher.
     */
    private OkHttpClient httpClient;
    private Handler mainHandler;
    private Context context;
    /**
     * Holds only the handle from the most recent sendEncryptedRequest, overwritten on every send
     * and cleared by cancelRequests.
     */
    private EventSource currentCall;

    /**
     * Takes the application instance as context, and the handler is bound to the main looper so
     * every listener callback runs on the UI thread.
     */
    protected PptApiClient() {
        context = WsdApplication.getInstance();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 从URL中提取指定参数
     */
    private String extractParamFromUrl(String url, String paramName) {
        // Returns an empty string, never null, for null or empty input, a missing parameter or any
        // exception, so the encryption call always receives non-null values.
        if (url == null || paramName == null || url.isEmpty() || paramName.isEmpty()) {
            Logger2.error("Invalid input parameters for extractParamFromUrl: url=" + url + ", param=" + paramName);
            return "";
        }

        try {
            // Reads from the first occurrence of name= up to the next & or the end; for
            // x?c=1&a=b&t=2, paramName a gives b.
            String searchStr = paramName + "=";
            int start = url.indexOf(searchStr);
            if (start == -1) {
                Logger2.warn("Parameter " + paramName + " not found in URL: " + url);
                return "";
            }
            start += searchStr.length();
            int end = url.indexOf("&", start);
            String result;
            if (end == -1) {
                result = url.substring(start);
            } else {
                result = url.substring(start, end);
            }
            Logger2.debug("Extracted parameter " + paramName + "=" + result);
            return result;
        } catch (Exception e) {
            Logger2.errorWithCause("Failed to extract parameter " + paramName + " from URL: " + url, e);
            return "";
        }
    }

    private void initHttpClient() {
        // Later calls keep the first client: 180-second connect, write and read timeouts, and a
        // pool keeping up to 20 idle connections for five minutes.
        if (httpClient != null) {
            return;
        }
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(180, TimeUnit.SECONDS)
                .writeTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES))
                .build();

    }

    /**
     * 发送加密请求
     */
    private EventSource sendEncryptedRequest(String url, EventCallRequest eventCallRequest, SimpleEventListener callBackListener) {

        // 加密并调用
        String cValue = extractParamFromUrl(url, "c");
        String aValue = extractParamFromUrl(url, "a");
        String tValue = extractParamFromUrl(url, "t");

        // The bean is serialised and encrypted with the c, a and t taken from this same URL, so
        // the body and the query string share one timestamp.
        String json = new Gson().toJson(eventCallRequest);
        json = CatEncryptionUtil.encrypt(json, cValue, aValue, tValue);
        Logger2.debug(cValue+"--"+json);


        initHttpClient();

        // The encrypted text is sent as the whole body with content type application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        final Call call = httpClient.newCall(request);

        // The handle only forwards cancel and request to the OkHttp call, letting callers keep the
        // EventSource type although the response is read whole, not as a stream.
        final EventSource handle = new EventSource() {
            @Override
            public void cancel() {
                call.cancel();
            }
            @Override
            public Request request() {
                return call.request();
            }
        };

        // enqueue delivers on OkHttp's dispatcher threads, so every outcome is posted to
        // mainHandler before the listener is touched.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Logger2.debug("onFailure: " + e.getMessage());
                mainHandler.post(callBackListener::onFailed);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    // A non-2xx status or missing body becomes onFailed without its content; the
                    // body is read here on the background thread, and closed in finally whatever
                    // happens.
                    if (response.isSuccessful() && response.body() != null) {
                        String responseBody = response.body().string();
                        Logger2.debug("Response: " + responseBody);
                        mainHandler.post(() -> callBackListener.onSuccess(responseBody));
                    } else {
                        Logger2.debug("Request failed with code: " + response.code());
                        mainHandler.post(callBackListener::onFailed);
                    }
                } catch (Exception e) {
                    Logger2.error("Error processing response: " + e.getMessage());
                    mainHandler.post(callBackListener::onFailed);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
        // Stored so cancelRequests can still reach the call while it is in flight.
        currentCall = handle;
        return handle;
    }

    public static PptApiClient getInstance() {
        if (instance == null) {
            synchronized (PptApiClient.class) {
                if (instance == null) {
                    instance = new PptApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Fills the base block sent with every event request; ensureDefaults runs first so environment
     * values exist, and an empty model, oaid, unionid or ad tracker id is sent as the string 0.
     */
    public static void fillBaseInfo(EventCallRequest.BaseInfo baseInfo) {
        AppEnvironment env = AppEnvironment.getInstance();
        env.ensureDefaults();
        baseInfo.df = AppConstants2.channel;
        baseInfo.userid = UserProfile.getInstance().userId;
        baseInfo.sid = UserProfile.getInstance().sessionId;
        baseInfo.osid = env.getOsPrefix();
        baseInfo.lg = "zh_hans";
        baseInfo.version = env.getAppVersion();
        String model = Build.MODEL;
        baseInfo.model = TextUtils.isEmpty(model) ? "0" : model;
        baseInfo.deviceid = WsdApplication.getOaidDigest();
        baseInfo.ua = env.getDeviceInfo();
        baseInfo.oaid = TextUtils.isEmpty(AppConstants2.oaid) ? "0" : AppConstants2.oaid;
        baseInfo.unionid = TextUtils.isEmpty(UserProfile.getInstance().authUnionId) ? "0" : UserProfile.getInstance().authUnionId;
        baseInfo.adtrackerid = !TextUtils.isEmpty(AppConstants2.adTrackerId) ? AppConstants2.adTrackerId : "0";
        baseInfo.pid = "mix";
    }

    protected EventSource sendEventRequest(String url, String cmd, String c, HashMap<String, Object> param, SimpleEventListener callBackListener) {
        // The listed c codes are sent with v=9.0 and all others with 9.1; queryOutline's 15052
        // gets 9.1 while listPptLabel's 15069 gets 9.0.
        String v = ("15047".equals(c) || "15048".equals(c) || "15049".equals(c) || "15060".equals(c) || "15069".equals(c)
                || "15072".equals(c))  ? "9.0" : "9.1";
        // The url is appended to directly, so it must already end where a query parameter can
        // follow; t is later read back as an encryption input.
        url += "c=" + c + "&v=" + v + "&a=andwsd&t=" + TimeUtils.nowMillis();
        Logger2.debug(url);
        EventCallRequest request = new EventCallRequest();
        request.setCmd(cmd);
        fillBaseInfo(request.getBase());
        request.getParam().putAll(param);
        Logger2.debugTag("eventRequest", c + ": " + GsonUtils.beanToJson(request));
        return sendEncryptedRequest(url, request, callBackListener);
    }

    /**
     * 获取当前正在执行的请求 controller。
     */
    public EventSource getCurrentCall() {
        // May return a handle whose call has already finished, or null after cancelRequests.
        return currentCall;
    }
    /**
     * pptGenerateFile生成文件
     */
    public void generatePptFile(HashMap<String, Object> params, final ErrorResultCallback callback) {
        // Runs on WorkThreadPool because execute below blocks; it builds a fresh client each time
        // instead of httpClient, so cancelRequests does not reach it.
        WorkThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                JSONObject obj = new JSONObject();
                obj.put("cmd", "pptGenerateFile");
                obj.put("base", Utils.getBaseInfo());
                obj.put("param", params);
                String jsonData = obj.toJSONString();
                // This path uses Base64DES with 1046 as its second argument and Utils.getBaseInfo
                // instead of fillBaseInfo, and its URL has c=1046&v=4 with no timestamp.
                String paraams = Base64DES.encrypt2(jsonData, "1046");
                String url = BASE_URL + "c=1046" + "&v=4" + "&a=andwsd";
                Logger2.debug(url);
                Logger2.debug(jsonData);
                Logger2.debug(paraams);
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), paraams);
                Request request = new Request.Builder()
                        .url(url)
                        .header("Content-Type", "application/json; charset=utf-8")
                        .post(body)
                        .build();

                try {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(180, TimeUnit.SECONDS)
                            .writeTimeout(180, TimeUnit.SECONDS)
                            .readTimeout(180, TimeUnit.SECONDS)
                            .connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES))
                            .build();
                    // The status code is not inspected, so any body read is passed to onSuccess;
                    // any exception is reported as the fixed failure text.
                    Response response = client.newCall(request).execute();
                    String json = response.body().string();
                    response.close();
                    Logger2.debug(json);
                    // 回调主线程
                    post(() -> callback.onSuccess(json));
                } catch (Exception e) {
                    e.printStackTrace();
                    post(() -> callback.onFailed("请求失败"));
                }
            }
        });
    }

    /**
     * Each wrapper below only fixes the cmd name and c code; the returned handle cancels that one
     * request.
     */
    public EventSource queryOutline(HashMap<String, Object> param, SimpleEventListener callBackListener) {
        return sendEventRequest(BASE_URL, "queryOutLine", "15052", param, callBackListener);
    }

    public EventSource listPptLabel(HashMap<String, Object> param, SimpleEventListener callBackListener) {
        return sendEventRequest(BASE_URL, "listPptLabel", "15069", param, callBackListener);
    }

    public EventSource submitAsyncPptTask(HashMap<String, Object> param, SimpleEventListener callBackListener) {
        return sendEventRequest(BASE_URL, "submitAsyncPptTask", "15078", param, callBackListener);
    }

    public EventSource editCollectionPpt(HashMap<String, Object> param, SimpleEventListener callBackListener) {
        return sendEventRequest(BASE_URL, "editCollectionPpt", "15049", param, callBackListener);
    }

    /**
     * Cancels the tracked handle, then every queued or running call on the shared client; calls
     * made by generatePptFile use another client and keep running.
     */
    public void cancelRequests() {

        if (currentCall != null) {
            currentCall.cancel();
            currentCall = null;
        }

        if (httpClient != null) {
            httpClient.dispatcher().cancelAll();
        }
    }


    public EventSource listPptTemplate(HashMap<String, Object> param, SimpleEventListener callBackListener) {
        return sendEventRequest(BASE_URL, "listPptTemplate", "15047", param, callBackListener);
    }

    public EventSource editPptInfo(HashMap<String, Object> param, SimpleEventListener callBackListener) {
        return sendEventRequest(BASE_URL, "editPptInfo", "15048", param, callBackListener);
    }

    public EventSource editOutline(HashMap<String, Object> param, SimpleEventListener callBackListener) {
        return sendEventRequest(BASE_URL, "editOutline", "15060", param, callBackListener);
    }

    public EventSource collectionPptList(HashMap<String, Object> param, SimpleEventListener callBackListener) {
        return sendEventRequest(BASE_URL, "collectionPptList", "15050", param, callBackListener);
    }

    public EventSource embellish(HashMap<String, Object> param, SimpleEventListener callBackListener) {
        return sendEventRequest(BASE_URL, "embellish", "15081", param, callBackListener);
    }

    /**
     * Same cmd as generatePptFile but sent through the encrypted event path with c 15046.
     */
    public EventSource pptGenerateFile(HashMap<String, Object> param, SimpleEventListener callBackListener) {
        return sendEventRequest(BASE_URL, "pptGenerateFile", "15046", param, callBackListener);
    }

    public EventSource nodeMakeFile(HashMap<String, Object> param, SimpleEventListener callBackListener) {
        return sendEventRequest(BASE_URL, "nodeMakeFile", "15068", param, callBackListener);
    }

    public EventSource listPptTemplateByClassify(HashMap<String, Object> param, SimpleEventListener callBackListener) {
        return sendEventRequest(BASE_URL, "listPptTemplateByClassify", "15072", param, callBackListener);
    }

    /**
     * Leaves the singleton untouched, so an object built here has its own httpClient and
     * currentCall that the shared instance cannot cancel.
     */
    public PptApiClient(Context context) {
        this.context = context;
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
