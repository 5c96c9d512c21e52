/*
 * Every report method builds a short text label and logs it at info level under the ReportClient
 * tag. When a callback is given, it is called at once on the same thread with that label.
 * reportOrder also stores the order in CommonSdk, which reportPayment reads to build its own
 * label.
 */
package com.mingyang.common.report;

import android.content.Context;
import android.util.Log;

import com.mingyang.common.CommonSdk;
import com.mingyang.common.bean.PayInfo;

/**
 * Reports the app's register, login, launch, order and payment events for ad attribution.
 */
public class ReportClient {

    private static final String TAG = "ReportClient";
    private static final ReportClient instance = new ReportClient();

    public interface ReportCallback {
        void onReported(String event);
    }

    public static ReportClient getInstance() {
        return instance;
    }

    public void reportRegister(Context context, ReportCallback callback) {
        report("register", callback);
    }

    public void reportLogin(Context context, ReportCallback callback) {
        report("login", callback);
    }

    public void reportLaunch(Context context, ReportCallback callback) {
        report("launch", callback);
    }

    /** Keeps the order as the SDK's pay info, which reportPayment's caller reads back. */
    public void reportOrder(Context context, String fee, String orderId, String productId, ReportCallback callback) {
        CommonSdk.getInstance().setPayInfo(new PayInfo(fee, orderId, productId));
        // The label carries the order id: orderId "A1" gives "order A1".
        report("order " + orderId, callback);
    }

    public void reportPayment(Context context, ReportCallback callback) {
        // Uses the trade number of whatever order reportOrder stored last; with none, it uses that
        // of CommonSdk's default PayInfo.
        report("payment " + CommonSdk.getInstance().getPayInfo().getOut_trade_no(), callback);
    }

    private void report(String event, ReportCallback callback) {
        Log.i(TAG, event);
        if (callback != null) {
            callback.onReported(event);
        }
    }
}
