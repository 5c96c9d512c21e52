package com.zenlenia.wenshu.utils;

import com.zenlenia.wenshu.network.requests.ChatRequestManager2;

import app.callback.ErrorResultCallback;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Only the call to fetchAigcText runs on the worker thread. The listener is always called through
 * a post to the main thread.
 */
public class AigcTextExecutor {
    private static AigcTextExecutor instance;
    private ExecutorService executorService;

    private AigcTextExecutor() {
        executorService = Executors.newSingleThreadExecutor();
    }

    // 单例获取
    public static synchronized AigcTextExecutor getInstance() {
        if (instance == null) {
            instance = new AigcTextExecutor();
        }
        return instance;
    }

    /**
     * This holds the last successful text. Every failure path and shutdown reset it to "".
     */
    String aigcString = "";

    // 供外部调用的接口
    public void executeAigcTextRequest(ErrorResultCallback listener) {
        executorService.execute(() -> {
            ChatRequestManager2.getInstance().fetchAigcText(new ErrorResultCallback() {
                @Override
                public void onFailed(String errInfo) {
                    aigcString = "";
                    new Handler(Looper.getMainLooper()).post(() -> listener.onFailed(errInfo));
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        // Only code 200 counts as success. A missing "data", "aigcString" or
                        // "message" throws JSONException, which is reported as a parse failure.
                        if (object.getInt("code") == 200) {
                            JSONObject jsonObject = object.getJSONObject("data");
                            aigcString = jsonObject.getString("aigcString");
                            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(aigcString));
                        } else {
                            aigcString = "";
                            String message = object.getString("message");
                            new Handler(Looper.getMainLooper()).post(() -> listener.onFailed(message));
                        }
                    } catch (JSONException e) {
                        aigcString = "";
                        new Handler(Looper.getMainLooper()).post(() -> listener.onFailed("数据解析失败"));
                    }
                }
            });
        });
    }

    public String getAigcString() {
        return aigcString;
    }

    // 停止线程池
    public void shutdown() {
        aigcString = "";
        if (executorService != null && !executorService.isShutdown()) {
            executorService.shutdown();
        }
    }
}
