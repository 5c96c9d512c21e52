// Stand-in for umeng analytics (in com.umeng.umsdk:common, served but its classes fail JVM bytecode verification): page and event statistics; analytics only, so nothing is sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    /**
     * Every method is empty: no page or event is counted.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }

    public static void onProfileSignOff() {
    }
}
