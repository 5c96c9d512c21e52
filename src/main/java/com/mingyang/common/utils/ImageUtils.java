/*
 * Wraps MediaStore's insertImage with a title made of a prefix and the current time in
 * milliseconds, so saves made in different milliseconds get different titles. No description is
 * passed.
 */
package com.mingyang.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

/**
 * Image helpers of the shared SDK.
 */
public class ImageUtils {

    /** Adds the bitmap to the device's photo album; returns its content uri, or null on failure. */
    public static String saveImageToAlbum(Context context, Bitmap bitmap) {
        String title = "image_" + System.currentTimeMillis();
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, null);
    }
}
