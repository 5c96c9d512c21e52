// Stand-in for umeng common (com.umeng.umsdk:common, served but its classes fail JVM bytecode verification): SDK setup; analytics only, so nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static boolean isInit;

    private static boolean logEnabled;
    private static boolean policyGranted;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    public static void enableIccidCollection(boolean enable) {
    }

    public static void enableImsiCollection(boolean enable) {
    }

    public static void enableImeiCollection(boolean enable) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        // Only the flag is set and the channel logged; appKey, deviceType and pushSecret go
        // unused.
        isInit = true;
        if (logEnabled) Log.i("UMConfigure", "init channel=" + channel);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
