package com.zenlenia.wenshu.export;

/**
 * url is the computed object address and is passed even when success is false.
 */
public interface UploadCallback {
    void onResult(boolean success, String msg,String url);
    /**
     * progress is a fraction from 0 to 1, not a percentage.
     */
    void onProgress(float progress);
}
