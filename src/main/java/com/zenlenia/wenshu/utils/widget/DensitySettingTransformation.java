package com.zenlenia.wenshu.utils.widget;

import logging.Logger2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import androidx.annotation.NonNull;

public class DensitySettingTransformation extends BitmapTransformation {
    private final Context context;

    public DensitySettingTransformation(Context context) {
        this.context = context;
    }

    @Override
    protected Bitmap transform(
            @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {

        // The output always has the source's size. outWidth and outHeight are not used.
        Bitmap bitmap = pool.get(
                toTransform.getWidth(),
                toTransform.getHeight(),
                Bitmap.Config.ARGB_8888);

        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        } else {
            // A bitmap obtained here is cleared to transparent, so only the drawn source shows in
            // the result.
            bitmap.eraseColor(Color.TRANSPARENT);
        }

        // 获取屏幕密度
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Tags the copy with the screen's density instead of the source's density.
        bitmap.setDensity(displayMetrics.densityDpi);

        Logger2.debug("displayMetrics.densityDpi = " + displayMetrics.densityDpi);

        Canvas canvas = new Canvas(bitmap);
        canvas.setDensity(Bitmap.DENSITY_NONE);
        canvas.drawBitmap(toTransform, 0, 0, null);

        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // A fixed string, so every instance shares one cache key. It must change if the output
        // ever changes.
        messageDigest.update("DensitySettingTransformation".getBytes());
    }
}
