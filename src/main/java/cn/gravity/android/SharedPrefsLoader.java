package cn.gravity.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * A single background thread runs the loads one at a time. get() on the returned Future blocks
 * until that load is done.
 */
public class SharedPrefsLoader {
    private final Executor executor = Executors.newSingleThreadExecutor();

    public Future<SharedPreferences> loadPrefs(Context context, String prefsName) {
        PrefsTask preferencesTask = new PrefsTask(context, prefsName);
        FutureTask<SharedPreferences> futureTask = new FutureTask<SharedPreferences>(preferencesTask);
        executor.execute(futureTask);
        return futureTask;
    }
    
    /**
     * Keeps the Context it is given until the task has run.
     */
    private static class PrefsTask implements Callable<SharedPreferences> {
        private final Context context;
        private final String name;
        
        public PrefsTask(Context context,String name) {
            this.context = context;
            this.name = name;
        }
        
        @Override
        public SharedPreferences call() {
            return context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

}
