package com.zenlenia.wenshu.ffmpeg;

import android.media.MediaPlayer;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.zenlenia.wenshu.ffmpeg.FfmpegTask.FfmpegCallback;
import app.callback.ErrorResultCallback;

import java.io.IOException;

/**
 * Static entry points for media jobs; the export and convert calls start their work inside the
 * task constructors.
 */
public class MediaHelper {

    public static final int SUCCESS_CODE = 0;
    public static final int EXPORT_CODE = 188;

    public enum VideoEditType {

        /**
         * 变速
         */
        CHANGESPEED,
        /**
         * 拼接
         */
        JOINTVIDEO
    }

    public interface ProgressListener {

        void onComplete(int code, String msg);

        void onProgress(int i);
    }

    public static void runCommand(VideoEditType type, String[] command, ProgressListener listener) {

    }

    public static void cancelTask() {
        FFmpeg.cancel();
    }

    /**
     * 获取多媒体播放总时间
     *
     * @param path 多媒体路径
     * @return 返回时间单位为ms
     */
    private static long getDuration(String path) {
        long duration = 0;
        // A null or empty path returns 0 before any MediaPlayer is created.
        if (path == null || path.isEmpty()) {
            return duration;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        // An IOException from setDataSource or prepare is swallowed and leaves duration at 0, so 0
        // covers both a missing path and an unreadable file.
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
            mediaPlayer.stop();
        } catch (IOException ignored) {

        }
        mediaPlayer.reset();
        mediaPlayer.release();
        return duration;
    }

    /*
     * 按目标文件后缀选择编码参数转换格式
     * */
    public static FormatTask convertVideo(String srcPath, String destPath, FfmpegCallback callback) {
        // Work starts in the FormatTask constructor; the returned object is only a handle to it.
        return new FormatTask(srcPath, destPath, callback);
    }

    /**
     * 返回时间单位为ms
     */
    public static int getDurationSeconds(String path) {
        // The result is milliseconds, e.g. 90000 for a 90 s clip, and 0 for a null, empty or
        // unreadable path.
        if (path == null || "".equals(path)) return 0;
        return (int) getDuration(path);
    }

    public static void exportMp3(String srcPath, String uri, ErrorResultCallback callback) {
        // The exporter queues its own work on the main looper, so the instance need not be kept.
        new Mp3Exporter(srcPath, uri, callback);
    }
}
