package com.zenlenia.wenshu.network.requests;

import com.zenlenia.wenshu.manager.RequestManager2;

import java.util.concurrent.atomic.AtomicBoolean;
import okhttp3.sse.EventSource;
import app.callback.ErrorResultCallback;
import app.callback.SimpleEventListener;

public final class CategoryLoader {
    private static final int CACHE_CAPACITY = 100;

    private final ErrorResultCallback callback;
    private final CategoryParser.CategoryPager cache = new CategoryParser.CategoryPager(CACHE_CAPACITY);
    /**
     * Set once by the first outcome or by cancel, so the callback fires at most once in total.
     */
    private final AtomicBoolean finished = new AtomicBoolean();
    private volatile EventSource activeCall;

    private CategoryLoader(ErrorResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Rejects a null callback and issues the first page request before returning.
     */
    public static CategoryLoader start(ErrorResultCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("分类回调不能为空");
        }
        CategoryLoader loader = new CategoryLoader(callback);
        loader.requestCategories();
        return loader;
    }

    private void reportFailure(String message) {
        if (finished.compareAndSet(false, true)) {
            callback.onFailed(message);
        }
    }

    // Requests the next page; keeps paging until the pager reports the list is complete.
    private void requestCategories() {
        if (finished.get()) {
            return;
        }
        try {
            EventSource call = RequestManager2.getInstance().requestFileList(
                    CategoryParser.buildPageParams(cache.getPage(), CACHE_CAPACITY),
                    new SimpleEventListener() {
                        private final AtomicBoolean responded = new AtomicBoolean();

                        @Override
                        public void onFailed() {
                            if (responded.compareAndSet(false, true)) {
                                reportFailure("分类获取失败，请重试");
                            }
                        }

                        @Override
                        public void onSuccess(String response) {
                            // Each request listener acts only on its first callback, and drops a
                            // page that arrives after cancel or failure.
                            if (!responded.compareAndSet(false, true) || finished.get()) {
                                return;
                            }
                            boolean complete;
                            try {
                                complete = cache.feedPage(response);
                            } catch (IllegalArgumentException e) {
                                reportFailure(e.getMessage());
                                return;
                            }
                            if (!complete) {
                                // Each incomplete page triggers the next request from inside this
                                // callback.
                                requestCategories();
                                return;
                            }
                            String cacheResult = cache.toJson();
                            if (finished.compareAndSet(false, true)) {
                                callback.onSuccess(cacheResult);
                            }
                        }
                    }
            );
            activeCall = call;
            // cancel may run before activeCall is assigned; cancelling here covers that gap.
            if (finished.get() && call != null) {
                call.cancel();
            }
        } catch (RuntimeException ignored) {
            reportFailure("分类获取失败，请重试");
        }
    }

    public void cancel() {
        // Set before cancelling so a response already in flight is discarded.
        finished.set(true);
        EventSource call = activeCall;
        if (call != null) {
            call.cancel();
        }
    }
}
