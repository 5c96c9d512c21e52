/*
 * Holds one shared set of device and app strings as public fields, filled from the application
 * context. getInstance creates the object lazily under a lock. ensureDefaults calls initDeviceInfo
 * only while appVersion is empty, so the application from WsdApplication.getInstance() must exist
 * by the first call. The getters just return fields that initDeviceInfo wrote.
 */
package com.zenlenia.wenshu;

import android.content.Context;
import android.os.Build;

import com.zenlenia.wenshu.utils.AppInfoUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;

/**
 * The device and app values every request sends in its base params.
 */
public class AppEnvironment {

    private static AppEnvironment instance;

    /** SHA1 of the app's signing certificate. */
    public String signature = "";
    public String appSignKey = "";
    public String appVersion = "";
    public String deviceId = "";
    public String deviceInfo = "";
    public String osId = "";
    public String userAgent = "";
    public String language = "";

    public static synchronized AppEnvironment getInstance() {
        if (instance == null) {
            instance = new AppEnvironment();
        }
        return instance;
    }

    public void initDeviceInfo() {
        Context context = WsdApplication.getInstance();
        String sha1 = AppInfoUtils.getSingInfo(context, context.getPackageName(), AppInfoUtils.SHA1);
        // A missing SHA1 is stored as an empty string, so the field is never null.
        signature = sha1 == null ? "" : sha1;
        appSignKey = "YOUR_SIGN";
        appVersion = Utils.getVersionName();
        deviceId = Utils.getDeviceId(context);
        // Built as brand, model, then "Android" and the release, separated by spaces.
        deviceInfo = Build.BRAND + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
        osId = "and";
        String agent = System.getProperty("http.agent");
        // The http.agent property can be absent, in which case an empty string is stored instead.
        userAgent = agent == null ? "" : agent;
        language = "zh_hans";
    }

    /** Fills the values on first use. */
    public void ensureDefaults() {
        // An empty appVersion is the only sign that the values were never filled; if the version
        // name itself comes back empty, every call fills them again.
        if (StringUtil.isEmpty(appVersion)) {
            initDeviceInfo();
        }
    }

    public String getOsPrefix() {
        return osId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }
}
