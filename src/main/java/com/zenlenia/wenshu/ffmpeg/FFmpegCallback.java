package com.zenlenia.wenshu.ffmpeg;

public interface FFmpegCallback {
    void onSuccess(int returnCode, String executeOutput);

    /**
     * Default no-ops let lambdas implement only onSuccess; unoverridden errors are dropped.
     */
    default void onProgress(int progress) {
    }

    default void onError(int code, String errorMessage) {
    }
}
