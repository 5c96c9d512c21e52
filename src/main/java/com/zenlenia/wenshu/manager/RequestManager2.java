package com.zenlenia.wenshu.manager;

import com.zenlenia.wenshu.network.requests.PptApiClient;

import java.util.HashMap;
import okhttp3.sse.EventSource;
import app.callback.SimpleEventListener;

/**
 * Singleton facade over PptApiClient. Every method passes params and listener through unchanged
 * and returns the client's handle, so request building, threading and callbacks are all decided by
 * the PptApiClient method it calls.
 */
public class RequestManager2 {

    private PptApiClient requestService;
    /**
     * volatile, so the double-checked lock in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile RequestManager2 instance;

    private RequestManager2() {
        // Bound once at construction and kept for the life of this manager.
        requestService = PptApiClient.getInstance();
    }

    public static RequestManager2 getInstance() {
        if (instance == null) {
            synchronized (RequestManager2.class) {
                if (instance == null) {
                    instance = new RequestManager2();

                }
            }
        }
        return instance;
    }


    /**
     * The called client method, not this method's name, decides which request is sent. Check the
     * target before reusing any of these methods.
     */
    public EventSource requestOrderList(HashMap<String, Object> params, SimpleEventListener listener) {
        return requestService.embellish(params, listener);
    }

    public EventSource requestOrderDetail(HashMap<String, Object> params, SimpleEventListener listener) {
        return requestService.editCollectionPpt(params, listener);
    }

    public EventSource requestUserInfo(HashMap<String, Object> params, SimpleEventListener listener) {
        return requestService.queryOutline(params, listener);
    }

    public EventSource requestToolList(HashMap<String, Object> params, SimpleEventListener listener) {
        return requestService.nodeMakeFile(params, listener);
    }

    public EventSource requestFileList(HashMap<String, Object> params, SimpleEventListener listener) {
        return requestService.listPptLabel(params, listener);
    }

    public EventSource requestLoginCode(HashMap<String, Object> params, SimpleEventListener listener) {
        return requestService.listPptTemplate(params, listener);
    }

    public EventSource requestSearch(HashMap<String, Object> params, SimpleEventListener listener) {
        return requestService.submitAsyncPptTask(params, listener);
    }

    public EventSource requestUpload(HashMap<String, Object> params, SimpleEventListener listener) {
        return requestService.pptGenerateFile(params, listener);
    }

    public EventSource requestDelete(HashMap<String, Object> params, SimpleEventListener listener) {
        return requestService.listPptTemplateByClassify(params, listener);
    }

    public EventSource requestCreate(HashMap<String, Object> params, SimpleEventListener listener) {
        return requestService.collectionPptList(params, listener);
    }

    public EventSource requestUpdate(HashMap<String, Object> params, SimpleEventListener listener) {
        return requestService.editPptInfo(params, listener);
    }


    public EventSource requestConfig(HashMap<String, Object> params, SimpleEventListener listener) {
        return requestService.editOutline(params, listener);
    }
}
