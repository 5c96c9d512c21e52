/*
 * Each draw paints the whole view as a rounded rectangle filled with a horizontal gradient, from
 * startColor at the left edge to endColor at the right, then draws the text over it. The colour
 * setters invalidate, so the next draw uses the new colours.
 */
package com.zenlenia.baseutils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text button drawn on a left-to-right gradient with round ends. The two colours and the text
 * colour can be changed at run time.
 */
public class GradientView extends AppCompatTextView {
    private int startColor = Color.parseColor("#F7343A");
    private int endColor = Color.parseColor("#FD6268");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public GradientView(Context context) {
        this(context, null);
    }

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartColor(int color) {
        startColor = color;
        invalidate();
    }

    public void setEndColor(int color) {
        endColor = color;
        invalidate();
    }

    /** The content colour is the text colour. */
    public void setContentColor(int color) {
        setTextColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        // A new shader each draw picks up size and colour changes.
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, startColor, endColor, Shader.TileMode.CLAMP));
        // Half the height makes the ends fully round: a 48px-high view gets radius 24.
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(bounds, radius, radius, paint);
        // Called after the fill, so the text lands on top of it.
        super.onDraw(canvas);
    }
}
