// Stand-in for ByteDance ads conversion (BDConvert): the app's supplier of the Android ID.
package com.bytedance.ads.convert.depend;

public interface CustomAndroidIDCallback {

    String get();
}
