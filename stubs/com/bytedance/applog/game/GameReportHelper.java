// Stand-in for ByteDance AppLog's GameReportHelper (conversion tracking): it logs each event and sends nothing.
package com.bytedance.applog.game;

import android.util.Log;

public final class GameReportHelper {

    private static final String TAG = "GameReportHelper";

    private GameReportHelper() {
    }

    public static void onEventRegister(String method, boolean isSuccess) {
        Log.d(TAG, "register " + method + " " + isSuccess);
    }

    public static void onEventPurchase(String contentType, String contentName, String contentId, int contentNumber,
                                       String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
        Log.d(TAG, "purchase " + contentType + " " + contentName + " " + contentId + " x" + contentNumber + " "
                + paymentChannel + " " + currencyAmount + currency + " " + isSuccess);
    }
}
