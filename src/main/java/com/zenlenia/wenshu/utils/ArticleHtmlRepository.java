package com.zenlenia.wenshu.utils;

import android.util.LruCache;

import com.google.gson.Gson;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.network.requests.bean.AidocSampleInfoBean;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;

import logging.Logger2;

import app.callback.ErrorResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Centralises article detail HTML fetching and reuses completed responses.
 */
public final class ArticleHtmlRepository {
    /**
     * The budget counts chars, not bytes: 3 * 1024 * 1024 = 3,145,728 chars. Least recently used
     * entries are evicted once the total length exceeds this.
     */
    private static final int MAX_CACHE_CHARS = 3 * 1024 * 1024; // Char-based approximation.
    private static final ArticleHtmlRepository INSTANCE = new ArticleHtmlRepository();

    private final LruCache<String, String> htmlCache = new LruCache<String, String>(MAX_CACHE_CHARS) {
        @Override
        protected int sizeOf(String key, String value) {
            return value == null ? 0 : value.length();
        }
    };
    /**
     * A key is present while a request for that docId is in flight. Later loads join its list
     * instead of starting another request. Guarded by this.
     */
    private final Map<String, List<Callback>> pendingCallbacks = new HashMap<>();

    private ArticleHtmlRepository() {
    }

    public static ArticleHtmlRepository getInstance() {
        return INSTANCE;
    }

    /** Callback receives null when no HTML is available. */
    public void load(String docId, Callback callback) {
        // An empty id or a cache hit answers synchronously on the calling thread. Otherwise the
        // callback runs on the thread that completes the request.
        if (StringUtil.isEmpty(docId)) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        String cachedHtml = htmlCache.get(docId);
        if (!StringUtil.isEmpty(cachedHtml)) {
            if (callback != null) {
                callback.onResult(cachedHtml);
            }
            return;
        }

        boolean startRequest;
        synchronized (this) {
            List<Callback> callbacks = pendingCallbacks.get(docId);
            startRequest = callbacks == null;
            if (callbacks == null) {
                callbacks = new ArrayList<>();
                pendingCallbacks.put(docId, callbacks);
            }
            // A null callback still starts or joins a request, which fills the cache for a later
            // peek.
            if (callback != null) {
                callbacks.add(callback);
            }
        }
        if (startRequest) {
            requestHtml(docId);
        }
    }

    /** Returns a previously completed response immediately, or null. */
    public String peek(String docId) {
        return StringUtil.isEmpty(docId) ? null : htmlCache.get(docId);
    }

    private void requestHtml(String docId) {
        Map<String, String> params = new HashMap<>();
        params.put("docid", docId);
        ChatApiRequests.fetchResource(WsdApplication.getInstance(), "11230", new Gson().toJson(params),
                new ErrorResultCallback() {
                    @Override
                    public void onFailed(String errInfo) {
                        Logger2.log(errInfo);
                        dispatch(docId, null);
                    }

                    @Override
                    public void onSuccess(String result) {
                        AidocSampleInfoBean response = GsonUtils.jsonToBean(result, AidocSampleInfoBean.class);
                        String html = response != null ? response.getHtml() : null;
                        // Only non-empty HTML is cached, so failed or empty responses are fetched
                        // again on the next load.
                        if (!StringUtil.isEmpty(html)) {
                            htmlCache.put(docId, html);
                        }
                        dispatch(docId, html);
                    }

                    @Override
                    public void onFailed(String code, String errInfo) {
                        dispatch(docId, null);
                    }
                });
    }

    private void dispatch(String docId, String html) {
        List<Callback> callbacks;
        synchronized (this) {
            // The list is removed under the lock and callbacks run outside it. A callback that
            // calls load again starts a fresh request instead of joining this list.
            callbacks = pendingCallbacks.remove(docId);
        }
        if (callbacks == null) {
            return;
        }
        for (Callback pendingCallback : callbacks) {
            if (pendingCallback != null) {
                pendingCallback.onResult(html);
            }
        }
    }

    public interface Callback {
        void onResult(String html);
    }
}
