package com.zenlenia.wenshu.manager;

import com.zenlenia.wenshu.network.requests.OutlineStreamClient;

import java.util.HashMap;
import okhttp3.sse.EventSource;
import app.callback.StreamListener;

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

    public EventSource postForm(
            HashMap<String, Object> params,
            StreamListener listener) {
        return client.streamOutlineByTirade(params, listener);
    }

    public EventSource getForm(
            HashMap<String, Object> params,
            StreamListener listener) {
        return client.streamOutlineByLongText(params, listener);
    }

    public EventSource postMultipart(
            HashMap<String, Object> params,
            StreamListener listener) {
        return client.outlinePluginStream(params, listener);
    }

    public EventSource postRaw(
            HashMap<String, Object> params,
            StreamListener listener) {
        return client.streamOutlineIntegration(params, listener);
    }

    public EventSource putForm(
            HashMap<String, Object> params,
            StreamListener listener) {
        return client.streamOutlineIntegrationByOriginal(params, listener);
    }

    public EventSource deleteForm(
            HashMap<String, Object> params,
            StreamListener listener) {
        return client.streamOutline(params, listener);
    }

    public EventSource uploadFile(
            HashMap<String, Object> params,
            StreamListener listener) {
        return client.streamOutlineByOutlineIntegration(params, listener);
    }

    public EventSource downloadFile(
            HashMap<String, Object> params,
            StreamListener listener) {
        return client.streamOutlineByOutline(params, listener);
    }

}
