package com.zenlenia.wenshu.ffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.callback.ErrorResultCallback;

public class Mp3Exporter extends FfmpegTask {
    public Mp3Exporter(String srcPath, String uri, ErrorResultCallback callback) {
        // Both paths are wrapped in double quotes so spaces survive; output is 16000 Hz, 2
        // channels, MP3 quality 4, and -y overwrites uri.
        command = " -i \"" + srcPath + "\" -ar 16000 -ac 2 -acodec libmp3lame -q:a 4 -y \"" + uri + "\"";
        // The command starts from a handler on the main looper, so the constructor returns before
        // executeAsync is called.
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                executeAsync(new FfmpegCallback() {
                    @Override
                    public void onSuccess(int code, String message) {
                        if (code == 0) {
                            callback.onSuccess(uri);
                        } else {
                            callback.onFailed("导出MP4文件失败");
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        callback.onFailed("导出MP4文件失败");
                    }
                }, command);
            }
        }.sendEmptyMessage(0);
    }
}
