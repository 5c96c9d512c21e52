/*
 * Both getters only forward calls: the host is whatever ApiConfig.bizUrl holds at call time, and
 * the base params come from Utils.getBaseInfo on every call.
 */
package com.zenlenia.wenshu.http.param;

import com.zenlenia.wenshu.network.requests.bean.BaseInfo;
import com.zenlenia.wenshu.utils.Utils;

import app.crypto.ApiConfig;

/**
 * The host and the "base" params every RxHttp request carries.
 */
public class RequestParams {

    public static String getBaseUrl() {
        return ApiConfig.bizUrl;
    }

    public static BaseInfo getBaseParams() {
        return Utils.getBaseInfo();
    }
}
