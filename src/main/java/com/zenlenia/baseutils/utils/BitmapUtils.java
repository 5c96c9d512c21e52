/*
 * Both methods paint the source through a clamped BitmapShader onto a new ARGB_8888 bitmap,
 * drawing only a circle or a rounded rectangle. The area outside that shape stays transparent, and
 * the source is left untouched.
 */
package com.zenlenia.baseutils.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Round and rounded-corner copies of bitmaps, for placeholders shaped like the loaded pictures.
 */
public class BitmapUtils {

    /** A centred circle cut from the bitmap; null for null. */
    public static Bitmap toCircleBitmap(Bitmap source) {
        if (source == null) return null;
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix m = new android.graphics.Matrix();
        // Shifts the shader so the square is the middle of the source: a 400x300 bitmap gives size
        // 300 and a shift of -50 in x, keeping columns 50 to 349.
        m.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(m);
        paint.setShader(shader);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }

    /** The bitmap with corners rounded by radiusDp; null for null. */
    public static Bitmap toRoundBitmap(int radiusDp, Bitmap source) {
        if (source == null) return null;
        // Converts dp to pixels by the system display density: 8dp at density 3 gives a 24px
        // radius.
        float r = Resources.getSystem().getDisplayMetrics().density * radiusDp;
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The rectangle is the full source size, so only the corners are cut.
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), r, r, paint);
        return out;
    }
}
