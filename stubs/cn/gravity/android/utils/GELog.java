// Stand-in for GravityEngine tracking SDK: the SDK's logger, writing to logcat.
package cn.gravity.android.utils;

import android.util.Log;

public class GELog {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
