package com.zenlenia.wenshu.manager;

import com.zenlenia.wenshu.network.requests.PptApiClient;

import java.util.HashMap;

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
    public RequestTypes.RequestHandle requestOrderList(HashMap<String, Object> params, InvoiceCallbacks.SimpleEventListener listener) {
        return requestService.embellish(params, listener);
    }

    public RequestTypes.RequestHandle requestOrderDetail(HashMap<String, Object> params, InvoiceCallbacks.SimpleEventListener listener) {
        return requestService.editCollectionPpt(params, listener);
    }

    public RequestTypes.RequestHandle requestUserInfo(HashMap<String, Object> params, InvoiceCallbacks.SimpleEventListener listener) {
        return requestService.queryOutline(params, listener);
    }

    public RequestTypes.RequestHandle requestToolList(HashMap<String, Object> params, InvoiceCallbacks.SimpleEventListener listener) {
        return requestService.nodeMakeFile(params, listener);
    }

    public RequestTypes.RequestHandle requestFileList(HashMap<String, Object> params, InvoiceCallbacks.SimpleEventListener listener) {
        return requestService.listPptLabel(params, listener);
    }

    public RequestTypes.RequestHandle requestLoginCode(HashMap<String, Object> params, InvoiceCallbacks.SimpleEventListener listener) {
        return requestService.listPptTemplate(params, listener);
    }

    public RequestTypes.RequestHandle requestSearch(HashMap<String, Object> params, InvoiceCallbacks.SimpleEventListener listener) {
        return requestService.submitAsyncPptTask(params, listener);
    }

    public RequestTypes.RequestHandle requestUpload(HashMap<String, Object> params, InvoiceCallbacks.SimpleEventListener listener) {
        return requestService.pptGenerateFile(params, listener);
    }

    public RequestTypes.RequestHandle requestDelete(HashMap<String, Object> params, InvoiceCallbacks.SimpleEventListener listener) {
        return requestService.listPptTemplateByClassify(params, listener);
    }

    public RequestTypes.RequestHandle requestCreate(HashMap<String, Object> params, InvoiceCallbacks.SimpleEventListener listener) {
        return requestService.collectionPptList(params, listener);
    }

    public RequestTypes.RequestHandle requestUpdate(HashMap<String, Object> params, InvoiceCallbacks.SimpleEventListener listener) {
        return requestService.editPptInfo(params, listener);
    }


    public RequestTypes.RequestHandle requestConfig(HashMap<String, Object> params, InvoiceCallbacks.SimpleEventListener listener) {
        return requestService.editOutline(params, listener);
    }
}
