package com.zenlenia.wenshu.network.requests;

import android.content.Context;

import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.AppEnvironment;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;

import org.json.JSONObject;

/**
 * 网络请求的公共参数
 */

public class CommonParams {


    static final String BASE_URL = app.crypto.ApiConfig.host("https://api.voiceapp.example/mix/");
    public static Context context;

    /**
     * Any exception is swallowed, so the object may hold only the fields put before the failure.
     */
    public static JSONObject buildParams() {
        JSONObject params = new JSONObject();
        // Empty string when no token has been saved.
        String token = (String) SPUtils.get("access_token", "");

        try {
            // Device info is loaded on first use, when the signature is still empty.
            if (StringUtil.isEmpty(AppEnvironment.getInstance().signature)) {
                AppEnvironment.getInstance().initDeviceInfo();
            }
            params.put("sha1", AppEnvironment.getInstance().signature);
            params.put("sign", AppEnvironment.getInstance().appSignKey);
            params.put("userid", UserProfile.getInstance().userId);
            params.put("deviceid", AppEnvironment.getInstance().deviceId);
            params.put("sid", UserProfile.getInstance().sessionId);
            params.put("osid", AppEnvironment.getInstance().osId);
            params.put("lg","zh_hans");
            params.put("df", AppConstants2.channel);
            params.put("version", AppEnvironment.getInstance().appVersion);
            params.put("ua", AppEnvironment.getInstance().userAgent);
            params.put("ap", "wifi");
            params.put("pid", "mix");
            params.put("token", token);
            params.put("appid", "andwsd");
            // This one is a boolean; the other values are added as they are.
            params.put("deductGold", true);
            params.put("apiVersion", "5");
        } catch (Exception ignored) {
        }
        return params;
    }

    /** The same common params, as the converter requests name them. */
    static JSONObject getBaseParams() {
        return buildParams();
    }


}
