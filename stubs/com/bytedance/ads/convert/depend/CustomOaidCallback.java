// Stand-in for ByteDance ads conversion (BDConvert): the app's supplier of the OAID.
package com.bytedance.ads.convert.depend;

public interface CustomOaidCallback {

    String get();
}
