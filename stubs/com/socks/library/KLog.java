// Stand-in for KLog: logs through android.util.Log under the global tag, unless init turned logging off.
package com.socks.library;

import android.util.Log;

public final class KLog {
    private static boolean sShowLog = true;
    private static String sGlobalTag = "KLog";

    private KLog() {
    }

    public static void init(boolean isShowLog, String tag) {
        sShowLog = isShowLog;
        sGlobalTag = tag;
    }

    public static void d(Object msg) {
        print(Log.DEBUG, sGlobalTag, msg);
    }

    public static void d(String tag, Object... objects) {
        print(Log.DEBUG, tag, objects);
    }

    public static void i(Object msg) {
        print(Log.INFO, sGlobalTag, msg);
    }

    public static void i(String tag, Object... objects) {
        print(Log.INFO, tag, objects);
    }

    public static void w(Object msg) {
        print(Log.WARN, sGlobalTag, msg);
    }

    public static void w(String tag, Object... objects) {
        print(Log.WARN, tag, objects);
    }

    public static void e(Object msg) {
        print(Log.ERROR, sGlobalTag, msg);
    }

    public static void e(String tag, Object... objects) {
        print(Log.ERROR, tag, objects);
    }

    private static void print(int priority, String tag, Object... objects) {
        if (!sShowLog) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : objects) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o instanceof Throwable ? Log.getStackTraceString((Throwable) o) : String.valueOf(o));
        }
        // Unlike the library, no caller file, line or method is added to the message.
        Log.println(priority, tag == null ? sGlobalTag : tag, sb.toString());
    }
}
