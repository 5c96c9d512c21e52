/*
 * Draws a rim circle and a quarter-circle arc whose position advances with elapsed time, asking
 * for another frame after each draw while the view is shown. Sizes are in pixels from
 * getDimension, with defaults scaled by density.
 */
package com.zenlenia.wenshu.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.zenlenia.wenshu.R;

/**
 * Spinning loading wheel: an arc of the bar colour turns round a rim circle while the wheel is
 * shown. Sizes and colours come from the matProg_* attributes.
 */
public class ProgressWheel extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBounds = new RectF();
    private final float circleRadius;
    /** Degrees a second. */
    private final float spinSpeed;
    /**
     * Start of the arc in degrees, kept below 360 by the modulo.
     */
    private float angle;
    /**
     * Zero until the first frame, which only records the time and leaves angle where it is.
     */
    private long lastDrawTime;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel);
        barPaint.setStrokeWidth(a.getDimension(R.styleable.ProgressWheel_matProg_barWidth, 4 * density));
        barPaint.setColor(a.getColor(R.styleable.ProgressWheel_matProg_barColor, 0xAA000000));
        rimPaint.setStrokeWidth(a.getDimension(R.styleable.ProgressWheel_matProg_rimWidth, 4 * density));
        // The default alpha byte is 0x00, so without the attribute the rim is drawn fully
        // transparent.
        rimPaint.setColor(a.getColor(R.styleable.ProgressWheel_matProg_rimColor, 0x00FFFFFF));
        circleRadius = a.getDimension(R.styleable.ProgressWheel_matProg_circleRadius, 28 * density);
        // The attribute counts turns a second.
        spinSpeed = a.getFloat(R.styleable.ProgressWheel_matProg_spinSpeed, 0.64f) * 360f;
        a.recycle();
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        rimPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBarWidth(int barWidth) {
        // Takes pixels directly, as the attribute path also yields pixels.
        barPaint.setStrokeWidth(barWidth);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.max(barPaint.getStrokeWidth(), rimPaint.getStrokeWidth());
        // The radius is capped so the whole stroke fits in the padded area: a 100 px square with
        // an 8 px stroke allows at most (100 − 8) / 2 = 46.
        float radius = Math.min(circleRadius,
                (Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                        getHeight() - getPaddingTop() - getPaddingBottom()) - stroke) / 2f);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        circleBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(circleBounds, 0, 360, false, rimPaint);

        long now = SystemClock.uptimeMillis();
        if (lastDrawTime != 0) {
            // Advancing by elapsed time keeps the speed independent of frame rate: 16 ms at 230.4
            // degrees a second moves the arc about 3.7 degrees.
            angle = (angle + spinSpeed * (now - lastDrawTime) / 1000f) % 360f;
        }
        lastDrawTime = now;
        // Subtracting 90 puts angle 0 at twelve o'clock; the arc always spans 90 degrees.
        canvas.drawArc(circleBounds, angle - 90, 90, false, barPaint);
        if (isShown()) {
            // The redraw loop stops once the view is hidden. lastDrawTime is not reset, so the
            // first frame after the view shows again jumps by the hidden time, modulo 360.
            postInvalidateOnAnimation();
        }
    }
}
