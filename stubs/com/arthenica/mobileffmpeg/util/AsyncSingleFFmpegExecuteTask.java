// Stand-in for mobile-ffmpeg: runs one command off the main thread and reports on it.
package com.arthenica.mobileffmpeg.util;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;

public class AsyncSingleFFmpegExecuteTask extends AsyncTask<String, Integer, Integer> {

    private final String command;
    private final SingleExecuteCallback singleExecuteCallback;

    public AsyncSingleFFmpegExecuteTask(String command, SingleExecuteCallback singleExecuteCallback) {
        this.command = command;
        this.singleExecuteCallback = singleExecuteCallback;
    }

    @Override
    protected Integer doInBackground(String... arguments) {
        return FFmpeg.execute(command);
    }

    @Override
    protected void onPostExecute(Integer rc) {
        if (singleExecuteCallback != null) {
            singleExecuteCallback.apply(rc, Config.getLastCommandOutput());
        }
    }
}
