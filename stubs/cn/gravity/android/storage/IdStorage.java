// Stand-in for GravityEngine tracking SDK: device IDs kept in SharedPreferences.
package cn.gravity.android.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class IdStorage {

    private static IdStorage instance;

    private final SharedPreferences prefs;

    private IdStorage(Context context) {
        prefs = context.getSharedPreferences("ge_id_storage", Context.MODE_PRIVATE);
    }

    public static synchronized IdStorage getInstance(Context context) {
        if (instance == null) {
            instance = new IdStorage(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public String getGaid() {
        return prefs.getString("gaid", null);
    }

    public void setGaid(String gaid) {
        prefs.edit().putString("gaid", gaid).apply();
    }
}
