// Stand-in for ByteDance ads conversion (BDConvert): SDK switches and device ID suppliers.
package com.bytedance.ads.convert.config;

import com.bytedance.ads.convert.depend.CustomAndroidIDCallback;
import com.bytedance.ads.convert.depend.CustomOaidCallback;

public final class BDConvertConfig {

    private boolean enableLog;
    private boolean enableIPFetch;
    private boolean enableOAID = true;
    private boolean autoSendLaunchEvent = true;
    private CustomOaidCallback customOaidCallback;
    private CustomAndroidIDCallback customAndroidIDCallback;

    public void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public void setEnableIPFetch(boolean enable) {
        enableIPFetch = enable;
    }

    public void setEnableOAID(boolean enable) {
        enableOAID = enable;
    }

    public void setAutoSendLaunchEvent(boolean enable) {
        autoSendLaunchEvent = enable;
    }

    public void setCustomOaidCallback(CustomOaidCallback callback) {
        customOaidCallback = callback;
    }

    public void setCustomAndroidIDCallback(CustomAndroidIDCallback callback) {
        customAndroidIDCallback = callback;
    }
}
