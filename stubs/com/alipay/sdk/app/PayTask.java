// Stand-in for Alipay SDK: payment needs the Alipay app or its servers; neither answers here, so every payment comes back cancelled (unpaid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /**
     * The activity is never read here, unlike Alipay's PayTask, which opens payment from it.
     */
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Returns resultStatus "6001" (cancelled by the user), with memo and an empty result. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
