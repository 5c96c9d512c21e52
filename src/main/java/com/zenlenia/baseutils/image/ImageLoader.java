/*
 * Each with() makes a new wrapper that only keeps the context. request() and newRequest() both
 * hand that context to Glide.with, so the returned manager follows the context's lifecycle.
 */
package com.zenlenia.baseutils.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry to Glide image loading for a context: ImageLoader.with(ctx).request().load(url).into(view).
 */
public class ImageLoader {
    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public RequestManager request() {
        return Glide.with(context);
    }

    public RequestManager newRequest() {
        return request();
    }
}
