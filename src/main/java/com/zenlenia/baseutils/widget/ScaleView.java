/*
 * MARKS + 1 ticks sit evenly across the padded width, tick i at i/MARKS of the way. onDraw draws a
 * baseline, the ticks and a pointer line over the selected tick. onTouchEvent turns a touch x back
 * into the nearest tick and redraws.
 */
package com.zenlenia.baseutils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal scale of evenly spaced marks with a pointer on the selected mark. Touching or
 * dragging along the scale moves the pointer to the nearest mark.
 */
public class ScaleView extends View {
    private static final int MARKS = 10;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at the middle tick, 5.
     */
    private int selected = MARKS / 2;

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    private float markX(int mark) {
        float usable = getWidth() - getPaddingLeft() - getPaddingRight();
        // Width 220 with 10px padding on each side leaves 200, so tick 3 sits at 10 + 60 = 70.
        return getPaddingLeft() + usable * mark / MARKS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float middle = (top + bottom) / 2f;
        paint.setColor(Color.GRAY);
        canvas.drawLine(markX(0), bottom, markX(MARKS), bottom, paint);
        for (int i = 0; i <= MARKS; i++) {
            // Every fifth mark is drawn full height, the others half.
            canvas.drawLine(markX(i), i % 5 == 0 ? top : middle, markX(i), bottom, paint);
        }
        paint.setColor(Color.parseColor("#F7343A"));
        canvas.drawLine(markX(selected), top, markX(selected), bottom, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float usable = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before layout the width can be 0; returning here avoids dividing by it.
        if (usable <= 0) {
            return false;
        }
        // With the same 200px, x 75 gives 65 * 10 / 200 = 3.25, which rounds to tick 3. Touches
        // past either end are clamped to 0 or MARKS.
        int mark = Math.round((event.getX() - getPaddingLeft()) * MARKS / usable);
        selected = Math.max(0, Math.min(MARKS, mark));
        invalidate();
        // Every event is consumed, so move events keep arriving and dragging moves the pointer.
        return true;
    }
}
