package com.zenlenia.wenshu.ffmpeg;

import android.media.MediaPlayer;

import app.callback.ErrorResultCallback;

import java.io.IOException;

public class FFmpegHelper {

    public static final int RESERVED_CODE = 188;

    public static final int RESULT_SUCCESS = 0;

    /**
     * 视频编辑类型
     */
    public enum EditType {
        CHANGESPEED, JOINTVIDEO

    }

    /**
     * 编辑音视频回调
     */
    public interface CommandCallback {
        void onSuccess(int reserveCode, String message);

        void onError(int reserveCode);
    }

    /**
     * 视频操作
     *
     * @param id 视频操作类型
     */
    public static void runEdit(EditType id, String[] cmd, CommandCallback callback) {
    }

    /**
     * 视频格式化
     *
     */
    public static FormatConverter convertVideo(String videoPath, String savePath, FFmpegCallback callback) {
        // Work starts inside the constructor; the returned object is not needed to run it.
        return new FormatConverter(videoPath, savePath,callback);
    }

    /**
     * 获取视频时长
     *
     * @param audio 视频文件路径
     * @return 视频时长 单位为毫秒
     */
    public static int getVideoDuration(String audio) {
        // A null or empty path yields 0 without touching MediaPlayer.
        if (null == audio || "".equals(audio)) {
            return 0;
        }
        // MediaPlayer reports duration as an int, so the cast loses nothing.
        return (int) queryDurationMs(audio);
    }

    /**
     * 获取文件实际时长（毫秒）
     * @param filePath 文件路径
     * @return 文件时长（毫秒）
     */
    private static long queryDurationMs(String filePath) {
        // Stays 0 when the file cannot be opened or prepared. getDuration may also return -1 when
        // no duration is known.
        long pauseDuration = 0;
        if (filePath == null || filePath.isEmpty()) {
            return pauseDuration;
        }

        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(filePath);
            player.prepare();
            pauseDuration = player.getDuration();
            player.stop();
        } catch (IOException ignored) {
        }
        player.reset();
        // Frees the player's native resources; a new player is created per query.
        player.release();
        return pauseDuration;
    }

    public static void cancelAll() {
       com.arthenica.mobileffmpeg.FFmpeg.cancel();
    }


    public static void extractAudio(final String mp4Url, final String mp3Url,
                                    final ErrorResultCallback callback) {
        // The constructor starts the extraction; no reference is kept.
        new AudioExtractor(mp4Url, mp3Url, callback);
    }


}
