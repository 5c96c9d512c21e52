/*
 * Every post goes through postDelayed, which queues the runnable on one main-thread handler with
 * the implementing object as its token. release() then clears by that token and leaves other
 * implementers' work queued.
 */
package action;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Posts work to the main thread, tagged with the implementer so release() drops only its own
 * pending runnables, and the loading-dialog calls the screens share.
 */
public interface DialogLifecycle {

    /**
     * Fields of an interface are static, so all implementers share this one handler.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    default boolean post(Runnable runnable) {
        return postDelayed(runnable, 0);
    }

    default boolean postDelayed(Runnable runnable, long delayMillis) {
        // Negative delays are treated as zero.
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return handler.postAtTime(runnable, this, SystemClock.uptimeMillis() + delayMillis);
    }

    default void release() {
        handler.removeCallbacksAndMessages(this);
    }

    /** Screens that own a progress dialog override this; others have none to show. */
    default void showProgressDialog(String message) {
    }

    default void dismissProgressDialog() {
    }

    default void showLoading(String message) {
        showProgressDialog(message);
    }

    default void hideLoading() {
        dismissProgressDialog();
    }
}
