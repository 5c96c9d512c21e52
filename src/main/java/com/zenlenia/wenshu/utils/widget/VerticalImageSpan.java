package com.zenlenia.wenshu.utils.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * ImageSpan drawn centred on the text line rather than on the baseline or bottom.
 */
public class VerticalImageSpan extends ImageSpan {
    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    public VerticalImageSpan(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawableR = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline. Doubling it avoids halving twice. With y=100, ascent=-30 and
        // descent=10 the sum is 180, so the centre is 90. A 40 px drawable then gets transY 70 and
        // spans 70 to 110.
        int fontMetricsY = y + y + fm.descent + fm.ascent;
        int transY = ((fontMetricsY / 2) - (drawableR.getBounds().bottom / 2));
        canvas.save();
        canvas.translate(x, transY);
        drawableR.draw(canvas);
        canvas.restore();
    }
}
