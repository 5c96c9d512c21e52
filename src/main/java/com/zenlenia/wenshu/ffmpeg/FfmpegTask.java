package com.zenlenia.wenshu.ffmpeg;

import logging.Logger2;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import action.DialogLifecycle;
import action.ToastAction;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.LogUtils;

/**
 * Base for tasks that build one command line and run it through mobileffmpeg, either blocking or
 * asynchronously.
 */
public class FfmpegTask implements DialogLifecycle, ToastAction {

    public static final int ERROR_CANCEL = -1011;

    /**
     * Outcome of one command: exit 0 goes to onSuccess, any other code (-1011 when cancelled) to
     * onFailed.
     */
    public interface FfmpegCallback {
        void onSuccess(int code, String message);

        void onFailed(int code, String message);
    }

    public static final boolean DEBUG = false;
    /**
     * Null entries are skipped; others go both to the saved log file and to ErrorLogger.
     */
    private static final LogCallback logCallback = log -> {
        if (log == null) {
            return;
        }
        LogUtils.saveLogFile2("executeAsync : " + log.getText());
        Logger2.log(log.getText());
    };

    private static final StatisticsCallback statisticsCallback = statistics -> {
        if (statistics == null) {
            return;
        }
        Logger2.log(GsonUtils.beanToJson(statistics));
    };

    static {
        // Runs once when the class loads, so both callbacks are handed to Config before any
        // subclass runs a command.
        Config.enableLogCallback(logCallback);
        Config.enableStatisticsCallback(statisticsCallback);
    }

    /**
     * Subclasses assign this before running; it is empty by default.
     */
    protected String command = "";

    protected String[] commandArgs;

    public void cancel() {
        FFmpeg.cancel();
    }


    /**
     * Returns at once and reports later. Exit 0 is success with the raw output, 255 becomes
     * failure -1011 "取消编辑", any other code fails with the output or "" when null. A null callback
     * drops the result.
     */
    public com.arthenica.mobileffmpeg.util.AsyncSingleFFmpegExecuteTask executeAsync(FfmpegCallback callback, String command2) {
        LogUtils.saveLogFile2("executeAsync : " + command2);
        Config.resetStatistics();
        com.arthenica.mobileffmpeg.util.AsyncSingleFFmpegExecuteTask task = new com.arthenica.mobileffmpeg.util.AsyncSingleFFmpegExecuteTask(command2, (code, output) -> {
            if (callback == null) {
                return;
            }
            if (code == 255) {
                callback.onFailed(-1011, "取消编辑");
            } else if (code == 0) {
                callback.onSuccess(code, output);
            } else {
                callback.onFailed(code, output == null ? "" : output);
            }
        });
        task.execute();
        return task;
    }

    /**
     * Blocks the calling thread until the command ends and returns the raw exit code; the callback
     * gets the same mapping as executeAsync, with Config's output as the message.
     */
    public int execute(FfmpegCallback callback, String command2) {
        LogUtils.saveLogFile2("execute : " + command2);
        Config.resetStatistics();
        int code = FFmpeg.execute(command2);
        if (callback != null) {
            if (code == 255) {
                callback.onFailed(-1011, "取消编辑");
            } else if (code == 0) {
                callback.onSuccess(code, Config.getLastCommandOutput());
            } else {
                callback.onFailed(code, Config.getLastCommandOutput());
            }
        }
        return code;
    }

}
