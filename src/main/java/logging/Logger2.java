/*
 * Every public method leads to one of four paths: debug(tag, msg), info, warn or e(tag, msg, t).
 * Each path checks the shared enabled flag before calling android.util.Log. The many aliases
 * differ only in name, and those without a tag use "wenshu". Messages go through String.valueOf,
 * so a null message is written as "null".
 */
package logging;

import android.util.Log;

/**
 * The app's one logger: each method writes to android.util.Log, unless setEnabled(false) turned
 * logging off.
 */
public class Logger2 {

    private static final String TAG = "wenshu";
    /**
     * volatile, so a setEnabled call on one thread is seen by logging on other threads; logging
     * starts on.
     */
    private static volatile boolean enabled = true;

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void log(Object msg) {
        debug(TAG, msg);
    }

    public static void logMessage(Object msg) {
        debug(TAG, msg);
    }

    public static void logDebug(Object msg) {
        debug(TAG, msg);
    }

    public static void debug(Object msg) {
        debug(TAG, msg);
    }

    public static void d(Object msg) {
        debug(TAG, msg);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logTagged(String tag, Object msg) {
        debug(tag, msg);
    }

    public static void debugTag(String tag, Object msg) {
        debug(tag, msg);
    }

    public static void debug(String tag, Object msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(Object msg) {
        if (enabled) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void logInfo(Object msg) {
        info(msg);
    }

    public static void warn(Object msg) {
        if (enabled) {
            Log.w(TAG, String.valueOf(msg));
        }
    }

    public static void error(Object msg) {
        // A null Throwable is passed, so Log.e writes only the message with no stack trace.
        e(TAG, String.valueOf(msg), null);
    }

    public static void logError(Object msg) {
        e(TAG, String.valueOf(msg), null);
    }

    public static void reportException(String msg) {
        e(TAG, msg, null);
    }

    public static void reportNoNetwork(String msg) {
        e(TAG, msg, null);
    }

    public static void error(String msg, Throwable t) {
        e(TAG, msg, t);
    }

    public static void exception(String msg, Throwable t) {
        e(TAG, msg, t);
    }

    public static void errorWithCause(String msg, Throwable t) {
        e(TAG, msg, t);
    }

    public static void e(String tag, String msg, Throwable t) {
        if (enabled) {
            Log.e(tag, String.valueOf(msg), t);
        }
    }
}
