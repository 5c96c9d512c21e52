// Stand-in for qiyu Unicorn customer service: keeps the configuration; no service connection is made.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {

    private static Context context;
    private static String appKey;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;

    public static boolean config(Context ctx, String key, YSFOptions ysfOptions, UnicornImageLoader loader) {
        // Only keeps the arguments and returns true; no service is started.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        appKey = key;
        options = ysfOptions;
        imageLoader = loader;
        return true;
    }
}
