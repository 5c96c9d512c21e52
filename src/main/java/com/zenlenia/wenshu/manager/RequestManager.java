package com.zenlenia.wenshu.manager;

import com.zenlenia.wenshu.network.requests.OutlineStreamClient;

import java.util.HashMap;

/**
 * Wrap and encapsulate request.
 */
public class RequestManager {

    private OutlineStreamClient client;

    private RequestManager() {
        // The client is fetched once and reused for every call.
        client = OutlineStreamClient.getInstance();
    }

    private static volatile RequestManager instance;

    /**
     * Double-checked locking on a volatile field, so only one instance is built.
     */
    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    public StreamCalls.RequestHandle postForm(
            HashMap<String, Object> params,
            InvoiceCallbacks.StreamListener listener) {
        return client.streamOutlineByTirade(params, listener);
    }

    public StreamCalls.RequestHandle getForm(
            HashMap<String, Object> params,
            InvoiceCallbacks.StreamListener listener) {
        return client.streamOutlineByLongText(params, listener);
    }

    public StreamCalls.RequestHandle postMultipart(
            HashMap<String, Object> params,
            InvoiceCallbacks.StreamListener listener) {
        return client.outlinePluginStream(params, listener);
    }

    public StreamCalls.RequestHandle postRaw(
            HashMap<String, Object> params,
            InvoiceCallbacks.StreamListener listener) {
        return client.streamOutlineIntegration(params, listener);
    }

    public StreamCalls.RequestHandle putForm(
            HashMap<String, Object> params,
            InvoiceCallbacks.StreamListener listener) {
        return client.streamOutlineIntegrationByOriginal(params, listener);
    }

    public StreamCalls.RequestHandle deleteForm(
            HashMap<String, Object> params,
            InvoiceCallbacks.StreamListener listener) {
        return client.streamOutline(params, listener);
    }

    public StreamCalls.RequestHandle uploadFile(
            HashMap<String, Object> params,
            InvoiceCallbacks.StreamListener listener) {
        return client.streamOutlineByOutlineIntegration(params, listener);
    }

    public StreamCalls.RequestHandle downloadFile(
            HashMap<String, Object> params,
            InvoiceCallbacks.StreamListener listener) {
        return client.streamOutlineByOutline(params, listener);
    }

}
