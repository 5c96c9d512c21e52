package com.zenlenia.wenshu.ffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.callback.ErrorResultCallback;

public class AudioExtractor extends BaseFFmpegTask {

    public AudioExtractor(final String mp4Url, final String mp3Url,
                          final ErrorResultCallback callback) {
        super();

        // Both paths are quoted so spaces survive. Output is 16 kHz stereo MP3 at VBR quality 4,
        // and -y overwrites an existing mp3Url.
        command = " -i \"" + mp4Url
                + "\" -ar 16000 -ac 2 -acodec libmp3lame -q:a 4 -y \"" + mp3Url + "\"";

        // The message is posted to the main Looper, so executeAsync is always started from the
        // main thread, whatever thread built this object.
        final Handler lFFmpegHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                executeAsync(new FFmpegCallback() {
                    @Override
                    public void onSuccess(int returnCode, String executeOutput) {
                        if(returnCode == 0) {
                            // On success the callback receives mp3Url, the produced audio file.
                            callback.onSuccess(mp3Url);
                        }else  {
                            callback.onFailed("导出MP4文件失败");
                        }
                    }
                }, command);
            }
        };
        lFFmpegHandler.sendEmptyMessage(0);
    }
}
