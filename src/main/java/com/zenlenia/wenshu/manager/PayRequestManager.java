package com.zenlenia.wenshu.manager;

import com.zenlenia.wenshu.network.requests.ChatRequestManager;

import java.util.HashMap;
import okhttp3.sse.EventSource;
import app.callback.StreamV2Listener;

/**
 * Singleton facade over ChatRequestManager. Each method passes params and listener through
 * unchanged and returns the handle from the stream method it calls, which alone decides the
 * request sent.
 */
public class PayRequestManager {
    private ChatRequestManager requestService;
    /**
     * volatile, so the double-checked lock never lets a thread see a half-built instance.
     */
    private static volatile PayRequestManager instance;

    private PayRequestManager() {
        requestService = ChatRequestManager.getInstance();
    }

    // 公共的获取单例的静态方法
    public static PayRequestManager getInstance() {
        if (instance == null) {
            synchronized (PayRequestManager.class) {
                if (instance == null) {
                    instance = new PayRequestManager();

                }
            }
        }
        return instance;
    }

    /**
     * The called method, not this name, decides which request is made.
     */
    public EventSource requestPayOrder(HashMap<String, Object> params, StreamV2Listener listener) {

        return requestService.startPseudoBd(params, listener);
    }

    public EventSource requestPayStatus(HashMap<String, Object> params, StreamV2Listener listener) {

        return requestService.startBdStream(params, listener);
    }

    public EventSource requestPayCancel(HashMap<String, Object> params, StreamV2Listener listener) {

        return requestService.startPseudoMaxBd(params, listener);
    }

    public EventSource requestPayRecord(HashMap<String, Object> params, StreamV2Listener listener) {

        return requestService.startArticleStream(params, listener);
    }

    public EventSource requestPayQuery(HashMap<String, Object> params, StreamV2Listener listener) {

        return requestService.startChatStreamA(params, listener);
    }
    public EventSource requestPayNotify(HashMap<String, Object> params, StreamV2Listener listener) {

        return requestService.startBdStreamNew(params, listener);
    }


}
