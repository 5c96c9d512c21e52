package com.zenlenia.wenshu.ffmpeg;

import action.DialogLifecycle;
import action.ToastAction;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.LogUtils;

import logging.Logger2;

public class BaseFFmpegTask implements DialogLifecycle, ToastAction {

    public static final boolean ENABLED_FLAG = false;
    /**
     * Writes each execution to the log file and to Logger2; null entries are skipped.
     */
    private static final com.arthenica.mobileffmpeg.LogCallback executionLogger = execution -> {
        if (execution == null) {
            return;
        }

        String message = "executeAsync : " + execution.getText();

        LogUtils.saveLogFile2(message);
        Logger2.debug(execution.getText());
    };

    private static final StatisticsCallback statisticsLogger = statistics -> {
        if (statistics == null) {
            return;
        }
        Logger2.debug(GsonUtils.beanToJson(statistics));
    };
    public static final int RESULT_ERROR = -1001;

    static {
        // Runs once when the class loads, so both loggers are handed to Config before any task
        // executes.
        Config.enableLogCallback(executionLogger);
        Config.enableStatisticsCallback(statisticsLogger);

    }
    /**
     * 音视频编辑的命令
     */
    protected String command = "";
    protected String[] arguments;



    /**
     * Returns the raw code even when it is reported to the callback as -1011. A null callback just
     * returns the code.
     */
    public int execute(final FFmpegCallback callback, final String command) {
        String error;
        LogUtils.saveLogFile2("execute" + " : " + command);

        // Called before every run here and in executeAsync; keep both paths in step.
        Config.resetStatistics();

        int returnCode = com.arthenica.mobileffmpeg.FFmpeg.execute(command);

        if (callback != null) {
             // 255 表示命令被取消
             if (returnCode == 255) {
                callback.onError(-1011, "取消编辑");
            } else if (returnCode == 0) {
                     callback.onSuccess(returnCode, Config.getLastCommandOutput());
                 } else {
                error = Config.getLastCommandOutput();
                callback.onError(returnCode, error);
            }
        }
        return returnCode;
    }

    public void cancel() {
        com.arthenica.mobileffmpeg.FFmpeg.cancel();
    }

    public com.arthenica.mobileffmpeg.util.AsyncSingleFFmpegExecuteTask executeAsync(final FFmpegCallback callback, final String command) {
        LogUtils.saveLogFile2("executeAsync" + " : " + command);
        Config.resetStatistics();
        // The result lambda runs whatever the callback, but with a null callback the result is
        // dropped.
        com.arthenica.mobileffmpeg.util.AsyncSingleFFmpegExecuteTask task = new com.arthenica.mobileffmpeg.util.AsyncSingleFFmpegExecuteTask(command, (returnCode, output) -> {
            if (callback == null) return;
            // 255 表示命令被取消
            if (returnCode == 255) {
                callback.onError(-1011, "取消编辑");
            } else if (returnCode == 0) {
                callback.onSuccess(returnCode, output);
            } else {
                // A null output becomes "" for errors only; onSuccess may receive null.
                callback.onError(returnCode, output != null ? output : "");
            }
        });
        task.execute();
        return task;
    }

}
