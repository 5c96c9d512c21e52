/*
 * Keeps the category list and each category's first page of articles in memory once they have
 * loaded. Every caller that asks while a request is out is answered by that same request. Waiting
 * callers sit in categoryWaiters or previewWaiters, and the deliver and fail methods take the
 * waiters out under the lock. Failures are never stored, so the next call sends a fresh request.
 * Successes, empty ones included, stay for the life of the instance.
 */
package com.zenlenia.wenshu.utils;

import com.google.gson.Gson;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import com.zenlenia.wenshu.network.requests.bean.HomeTopicTypeBean;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.network.requests.bean.TopicWordBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ErrorResultCallback;
import logging.Logger2;

/**
 * The official-document sample categories (command 11218, cached for the day under
 * "off_docu_sample") and the first page of articles of each category (command 11209), kept in
 * memory for the home page, the material tab and the search page. Callbacks come on the main
 * thread, as the request client delivers them.
 */
public class MaterialDocumentPreviewCacheManager {

    public interface CategoryCallback {
        /** The categories; an empty list when there are none. */
        void onResult(List<TextBean> list);

        void onFailure(String message);
    }

    public interface PreviewCallback {
        void onResult(int id, List<TopicWordBean.Articles> articles);
    }

    public static final int PREVIEW_CACHED = 0;
    public static final int PREVIEW_STARTED = 1;
    public static final int PREVIEW_LOADING = 2;

    private static final String SAMPLE_KEY = "off_docu_sample";
    private static final String SAMPLE_DATE_KEY = "off_docu_sample_date";
    /**
     * Number of leading categories whose previews startHomePreload fetches; when there are fewer
     * categories, all of them are fetched.
     */
    private static final int HOME_PRELOAD_COUNT = 4;

    private static MaterialDocumentPreviewCacheManager instance;

    /**
     * Null until a load succeeds; afterwards every caller gets its own copy, so callers cannot
     * change the stored list.
     */
    private List<TextBean> categories;
    /**
     * True while a 11218 request is out, so further calls only queue their callback.
     */
    private boolean categoriesLoading;
    private final List<CategoryCallback> categoryWaiters = new ArrayList<>();
    /**
     * Keyed by category id; holds only successful answers, which may be empty lists.
     */
    private final Map<Integer, List<TopicWordBean.Articles>> previews = new HashMap<>();
    /**
     * A key here means a request for that id is in flight, even when its list is empty because no
     * callback was given.
     */
    private final Map<Integer, List<PreviewCallback>> previewWaiters = new HashMap<>();

    public static synchronized MaterialDocumentPreviewCacheManager getInstance() {
        if (instance == null) {
            instance = new MaterialDocumentPreviewCacheManager();
        }
        return instance;
    }

    /** Loads the categories once (from today's cache or the server); callback may be null. */
    public synchronized void ensureCategoriesLoaded(CategoryCallback callback) {
        if (categories != null) {
            if (callback != null) callback.onResult(new ArrayList<>(categories));
            return;
        }
        // The callback is queued before the loading check, so a caller arriving mid-request is
        // served by the request already out.
        if (callback != null) categoryWaiters.add(callback);
        if (categoriesLoading) return;
        String cached = DailyCacheHelper.read(SAMPLE_KEY);
        // A saved copy that does not parse counts as none and falls through to the server.
        List<TextBean> parsed = cached.length() > 0 ? parseCategories(cached) : null;
        // The saved copy is used only when it parses and shouldRequestToday reports no request
        // due. deliverCategories then runs the queued callbacks at once, under the lock this
        // method holds.
        if (parsed != null && !DailyCacheHelper.shouldRequestToday(SAMPLE_KEY, SAMPLE_DATE_KEY)) {
            deliverCategories(parsed);
            return;
        }
        categoriesLoading = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("telephone", UserProfile.getInstance().telephone);
        map.put("type", "v3");
        map.put("apiversion", "1");
        ChatApiRequests.fetchResource(WsdApplication.getInstance(), "11218", new Gson().toJson(map), new ErrorResultCallback() {
            @Override
            public void onSuccess(String result) {
                List<TextBean> list = parseCategories(result);
                if (list == null) {
                    // categories stays null, so the next ensureCategoriesLoaded call sends the
                    // request again.
                    failCategories("数据解析失败");
                    return;
                }
                // The raw answer is saved only after it parses, so the daily cache never holds a
                // body that parseCategories rejects.
                DailyCacheHelper.saveToday(SAMPLE_KEY, SAMPLE_DATE_KEY, result);
                deliverCategories(list);
            }

            @Override
            public void onFailed(String msg) {
                failCategories(msg);
            }

            @Override
            public void onFailed(String code, String msg) {
                failCategories(msg);
            }
        });
    }

    /** After the categories, the previews of the first few, so the home tabs open filled. */
    public void startHomePreload() {
        // requestPreview is called without a callback, so it only fills the previews map; when the
        // categories fail, the preload ends at a log line.
        ensureCategoriesLoaded(new CategoryCallback() {
            @Override
            public void onResult(List<TextBean> list) {
                for (int i = 0; i < list.size() && i < HOME_PRELOAD_COUNT; i++) {
                    requestPreview(list.get(i).id, null);
                }
            }

            @Override
            public void onFailure(String message) {
                Logger2.log("home preload: " + message);
            }
        });
    }

    public synchronized boolean isLoaded(int categoryId) {
        // True only after a successful answer, an empty one included; false while loading and
        // after a failure.
        return previews.containsKey(categoryId);
    }

    /**
     * The first page of a category's articles. Returns PREVIEW_CACHED when it was in memory (the
     * callback has run), PREVIEW_STARTED when a request went out, PREVIEW_LOADING when one was
     * already out (the callback waits for it). callback may be null.
     */
    public synchronized int requestPreview(int categoryId, PreviewCallback callback) {
        List<TopicWordBean.Articles> cached = previews.get(categoryId);
        if (cached != null) {
            if (callback != null) callback.onResult(categoryId, new ArrayList<>(cached));
            return PREVIEW_CACHED;
        }
        // A second caller for the same id joins the waiters of the request already out instead of
        // sending another.
        List<PreviewCallback> waiters = previewWaiters.get(categoryId);
        if (waiters != null) {
            if (callback != null) waiters.add(callback);
            return PREVIEW_LOADING;
        }
        waiters = new ArrayList<>();
        if (callback != null) waiters.add(callback);
        // Registered before the request goes out, so calls made before the answer arrives see the
        // id as loading.
        previewWaiters.put(categoryId, waiters);
        Map<String, String> params = new HashMap<>();
        params.put("typeid", String.valueOf(categoryId));
        params.put("pages", "1");
        params.put("appid", "YOUR_APP_ID");
        params.put("apiversion", "1");
        ChatApiRequests.fetchResource(WsdApplication.getInstance(), "11209", new Gson().toJson(params), new ErrorResultCallback() {
            @Override
            public void onSuccess(String result) {
                TopicWordBean bean = GsonUtils.jsonToBean(result, TopicWordBean.class);
                // A missing or unparsable answer becomes an empty list and is stored like a real
                // result, so that id is not requested again.
                List<TopicWordBean.Articles> articles = bean == null || bean.getArticles() == null
                        ? new ArrayList<>() : bean.getArticles();
                deliverPreview(categoryId, articles, true);
            }

            @Override
            public void onFailed(String msg) {
                // Failures pass keep as false: nothing is stored, the waiters get null, and the
                // next requestPreview sends a new request.
                deliverPreview(categoryId, null, false);
            }

            @Override
            public void onFailed(String code, String msg) {
                deliverPreview(categoryId, null, false);
            }
        });
        return PREVIEW_STARTED;
    }

    private void deliverPreview(int categoryId, List<TopicWordBean.Articles> articles, boolean keep) {
        List<PreviewCallback> waiters;
        synchronized (this) {
            if (keep) previews.put(categoryId, articles);
            // Removing the waiters under the lock ends the in-flight state, so any later call
            // either finds the stored list or starts a new request.
            waiters = previewWaiters.remove(categoryId);
        }
        if (waiters == null) return;
        for (PreviewCallback cb : waiters) {
            // Each waiter gets its own copy of the list; on failure every waiter receives null.
            cb.onResult(categoryId, articles == null ? null : new ArrayList<>(articles));
        }
    }

    private void deliverCategories(List<TextBean> list) {
        List<CategoryCallback> waiters;
        synchronized (this) {
            categories = list;
            categoriesLoading = false;
            // The waiters are copied and cleared under the lock and called outside it, so a
            // callback that calls back into this class finds an empty queue.
            waiters = new ArrayList<>(categoryWaiters);
            categoryWaiters.clear();
        }
        for (CategoryCallback cb : waiters) cb.onResult(new ArrayList<>(list));
    }

    private void failCategories(String msg) {
        List<CategoryCallback> waiters;
        synchronized (this) {
            // Only the loading flag is reset and categories is not touched, so the next call tries
            // the load again.
            categoriesLoading = false;
            waiters = new ArrayList<>(categoryWaiters);
            categoryWaiters.clear();
        }
        for (CategoryCallback cb : waiters) cb.onFailure(msg);
    }

    /** The categories of a 11218 answer with numeric ids; null when it does not parse. */
    private static List<TextBean> parseCategories(String json) {
        HomeTopicTypeBean bean = GsonUtils.jsonToBean(json, HomeTopicTypeBean.class);
        if (bean == null || bean.getResult() == null) return null;
        List<TextBean> list = new ArrayList<>();
        // An id that is not a number, such as "abc", is skipped without notice; an answer with an
        // empty result list gives an empty list, not null.
        for (HomeTopicTypeBean.Result r : bean.getResult()) {
            try {
                TextBean item = new TextBean(Integer.parseInt(r.getId()), r.getName());
                item.imgUrl = r.getImg();
                list.add(item);
            } catch (NumberFormatException ignored) {
            }
        }
        return list;
    }
}
