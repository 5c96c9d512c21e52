package com.zenlenia.wenshu.ffmpeg;

import logging.core.error.ErrorLogger;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ILIIu4e281u4e28_2;
import com.arthenica.mobileffmpeg.ilL1lLlu4e28_2;
import com.arthenica.mobileffmpeg.u4e28L;
import com.zenlenia.wenshu.common.AppLifecycleHook;
import com.zenlenia.wenshu.common.BusEventHandler;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.LogUtils;

/**
 * Base for tasks that build one command line and run it through mobileffmpeg, either blocking or
 * asynchronously.
 */
public class FfmpegTask implements AppLifecycleHook, BusEventHandler {

    public static final int ERROR_CANCEL = -1001;

    public static final boolean DEBUG = false;
    /**
     * Null entries are skipped; others go both to the saved log file and to ErrorLogger.
     */
    private static final ILIIu4e281u4e28_2 logCallback = log -> {
        if (log == null) {
            return;
        }
        LogUtils.saveLogFile2("executeAsync : " + log.LliL());
        ErrorLogger.log(log.LliL());
    };

    private static final u4e28L statisticsCallback = statistics -> {
        if (statistics == null) {
            return;
        }
        ErrorLogger.log(GsonUtils.beanToJson(statistics));
    };

    static {
        // Runs once when the class loads, so both callbacks are handed to Config before any
        // subclass runs a command.
        Config.l丨(logCallback);
        Config.Ll丨iiL(statisticsCallback);
    }

    /**
     * Subclasses assign this before running; it is empty by default.
     */
    protected String command = "";

    protected String[] commandArgs;

    public void cancel() {
        ilL1lLlu4e28_2.iiLl丨11LI();
    }


    /**
     * Returns at once and reports later. Exit 0 is success with the raw output, 255 becomes
     * failure -1011 "取消编辑", any other code fails with the output or "" when null. A null callback
     * drops the result.
     */
    public com.arthenica.mobileffmpeg.Iu4e28IL11.iiLlu4e2811LI_2 executeAsync(FfmpegCallback callback, String command2) {
        LogUtils.saveLogFile2("executeAsync : " + command2);
        Config.丨1();
        com.arthenica.mobileffmpeg.Iu4e28IL11.iiLlu4e2811LI_2 task = new com.arthenica.mobileffmpeg.Iu4e28IL11.iiLlu4e2811LI_2(command2, (code, output) -> {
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
        Config.丨1();
        int code = ilL1lLlu4e28_2.LliL(command2);
        if (callback != null) {
            if (code == 255) {
                callback.onFailed(-1011, "取消编辑");
            } else if (code == 0) {
                callback.onSuccess(code, Config.丨lLlLI());
            } else {
                callback.onFailed(code, Config.丨lLlLI());
            }
        }
        return code;
    }

}
