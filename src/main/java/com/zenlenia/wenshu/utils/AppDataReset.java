package com.zenlenia.wenshu.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenlenia.wenshu.network.db.AppDatabase;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Closes the database and clears filesystem-backed local data as one reset operation.
 */
public final class AppDataReset {
    /**
     * With a single thread, overlapping reset requests run one after another and never
     * concurrently.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private AppDataReset() {
    }

    /**
     * Callback is always invoked on the main thread.
     */
    public static void clearLocalData(Context context, Callback callback) {
        // The application context is captured so the queued task does not keep the caller, such as
        // an Activity, alive.
        Context applicationContext = context.getApplicationContext();
        clearLocalData(() -> clearResetFiles(applicationContext), callback);
    }

    public static void clearResetFiles(Context context) {
        clearResetFiles(context, CommonConfig.getRootPath());
    }

    private static void clearResetFiles(Context context, String rootPath) {
        FileUtil.delAllFile(rootPath);
        FileUtil.delAllFile(context.getCacheDir().getAbsolutePath());
        // Empty the app's private SharedPreferences directory.
        FileUtil.delAllFile(new File(context.getApplicationInfo().dataDir, "shared_prefs")
                .getAbsolutePath());
        // commit is used so a failed write is seen here and turned into an exception for onError.
        // Deleting the files does not clear values already loaded in memory; clear() empties this
        // file's cached values.
        boolean cleared = context.getSharedPreferences("write_wyc_data", Context.MODE_PRIVATE)
                .edit()
                .clear()
                .commit();
        if (!cleared) {
            throw new IllegalStateException("Cannot clear application preferences");
        }
    }

    /** Runs the complete reset serially and calls back on the main thread. */
    public static void clearLocalData(Runnable clearFiles, Callback callback) {
        // The handler is bound to the main looper, so this can be called from any thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                // Close the database before clearing files.
                AppDatabase.closeDatabase();
                clearFiles.run();
            } catch (Exception exception) {
                mainHandler.post(() -> callback.onError(exception));
                return;
            }
            // onComplete is posted only when both closing and clearing finish without an
            // exception.
            mainHandler.post(callback::onComplete);
        });
    }

    public interface Callback {
        void onComplete();

        void onError(Exception exception);
    }
}
