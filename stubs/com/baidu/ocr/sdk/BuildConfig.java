// Stand-in for Baidu OCR: the SDK's build flags.
package com.baidu.ocr.sdk;

public final class BuildConfig {

    public static final boolean DEBUG = false;
}
