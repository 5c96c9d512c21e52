package com.zenlenia.wenshu;

import com.bytedance.ads.convert.depend.CustomAndroidIDCallback;
import com.socks.library.KLog;

/**
 * Supplies a fixed Android ID to BDConvert and logs each request.
 */
public final class AndroidIdSupplier implements CustomAndroidIDCallback {
    public final String androidId;

    public AndroidIdSupplier(String androidId) {
        this.androidId = androidId;
    }

    /**
     * Returns the ID given at construction, not a fresh Utils.getAndroidId() result, even though
     * the log text names that call.
     */
    @Override
    public final String get() {
        String androidId = this.androidId;
        KLog.d("setCustomAndroidIDCallback Utils.getAndroidId() = " + androidId);
        return androidId;
    }
}
