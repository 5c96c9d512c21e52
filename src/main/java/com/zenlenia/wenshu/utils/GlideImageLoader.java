/*
 * Keeps only the application context of whatever context it is given, so a passed-in Activity is
 * not held for as long as this loader lives.
 */
package com.zenlenia.wenshu.utils;

import android.content.Context;

import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * The image loader handed to the customer-service SDK; images load through Glide with the
 * application context.
 */
public class GlideImageLoader implements UnicornImageLoader {

    private final Context context;

    public GlideImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
