/*
 * Process-wide holder of the shared SDK's state, reached through getInstance(). init stores the
 * app id and BaseConfig, and requestOaid writes the OAID into that config and keeps the
 * application context. initTracker then builds the tracker from that context and the config's ad
 * url, so the three must run in that order. It also carries the last order, which ReportClient
 * sets and reads back.
 */
package com.mingyang.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mingyang.common.bean.BaseConfig;
import com.mingyang.common.bean.PayInfo;
import com.snowplowanalytics.snowplow.Snowplow;
import com.umeng.commonsdk.listener.OnGetOaidListener;

/**
 * Entry of the shared SDK: holds the app's BaseConfig, the device's OAID and the last reported
 * order, and creates the tracker.
 */
public class CommonSdk {

    private static final CommonSdk instance = new CommonSdk();

    private String appId;
    private BaseConfig config;
    private Context context;
    /**
     * Starts as an order with empty fields, so getPayInfo gives a non-null value before any
     * setPayInfo.
     */
    private PayInfo payInfo = new PayInfo("", "", "");

    public static CommonSdk getInstance() {
        return instance;
    }

    public void init(String appId, BaseConfig config) {
        this.appId = appId;
        this.config = config;
    }

    /** Null until init has run. */
    public BaseConfig getConfig() {
        return config;
    }

    /**
     * The OAID comes from the phone maker's identifier service, which this build does not carry,
     * so the id is reported empty. The listener hears on the main thread, after this returns.
     */
    public void requestOaid(Context context, OnGetOaidListener listener) {
        // Keeping the application context lets initTracker use it after the calling screen is
        // gone.
        this.context = context.getApplicationContext();
        String oaid = "";
        config.setOaid(oaid);
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(oaid));
    }

    /** Creates the tracker under this namespace, sending to the config's ad url. */
    public void initTracker(String namespace, boolean debug) {
        Snowplow.createTracker(context, namespace, config.getAdUrl());
    }

    public PayInfo getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(PayInfo payInfo) {
        this.payInfo = payInfo;
    }
}
