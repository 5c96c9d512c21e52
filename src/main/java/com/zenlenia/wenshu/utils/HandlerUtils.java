/*
 * Static helpers that queue runnables on the main looper, either at once or after a delay, from
 * any thread.
 */
package com.zenlenia.wenshu.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs code on the main thread.
 */
public class HandlerUtils {
    /**
     * Created once at class load and shared by both methods.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
