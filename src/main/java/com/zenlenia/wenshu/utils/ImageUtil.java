/*
 * Converts dp to pixels and uses that to draw a line of text onto a mutable copy of a bitmap,
 * leaving the given bitmap as it was.
 */
package com.zenlenia.wenshu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Pixel conversion and drawing text onto pictures.
 */
public class ImageUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, and adding 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A copy of the bitmap with the text drawn at its top left; size and paddings in dp.
     */
    public static Bitmap drawTextToLeftTop(Context context, Bitmap bitmap, String text, int size, int color,
                                           int paddingLeft, int paddingTop) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, size));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // getConfig can return null and copy needs a config, so ARGB_8888 is used in that case.
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap out = bitmap.copy(config, true);
        Canvas canvas = new Canvas(out);
        // drawText's y is the text baseline, so adding the measured text height puts the top of
        // the glyphs about paddingTop below the edge.
        canvas.drawText(text, dp2px(context, paddingLeft), dp2px(context, paddingTop) + bounds.height(), paint);
        return out;
    }
}
