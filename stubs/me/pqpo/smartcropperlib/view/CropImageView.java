// Stand-in for SmartCropper: an ImageView with four draggable crop corners; crop() cuts their bounding box.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import me.pqpo.smartcropperlib.SmartCropper;

public class CropImageView extends ImageView {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mBitmap;
    private Point[] mCropPoints;
    private boolean mAutoScanEnable = true;
    private int mDragging = -1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mLinePaint.setColor(Color.rgb(0x00, 0xFF, 0xFF));
        mLinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setAutoScanEnable(boolean enable) {
        mAutoScanEnable = enable;
    }

    public void setImageToCrop(Bitmap bmp) {
        mBitmap = bmp;
        setImageBitmap(bmp);
        setCropPoints(mAutoScanEnable && bmp != null ? SmartCropper.scan(bmp) : null);
    }

    public void setCropPoints(Point[] cropPoints) {
        if (mBitmap == null) {
            return;
        }
        mCropPoints = cropPoints != null && cropPoints.length == 4 ? cropPoints : SmartCropper.scan(mBitmap);
        invalidate();
    }

    public Bitmap crop() {
        if (mBitmap == null || mCropPoints == null) {
            return null;
        }
        int left = mBitmap.getWidth(), top = mBitmap.getHeight(), right = 0, bottom = 0;
        for (Point p : mCropPoints) {
            left = Math.min(left, p.x);
            top = Math.min(top, p.y);
            right = Math.max(right, p.x);
            bottom = Math.max(bottom, p.y);
        }
        left = Math.max(0, left);
        top = Math.max(0, top);
        right = Math.min(mBitmap.getWidth(), right);
        bottom = Math.min(mBitmap.getHeight(), bottom);
        if (right <= left || bottom <= top) {
            return null;
        }
        // A plain axis-aligned cut of the bounding box, unlike SmartCropper, which warps the
        // four-corner shape into a rectangle with a perspective transform.
        return Bitmap.createBitmap(mBitmap, left, top, right - left, bottom - top);
    }

    private float[] toView(Point p) {
        float[] xy = {p.x, p.y};
        getImageMatrix().mapPoints(xy);
        xy[0] += getPaddingLeft();
        xy[1] += getPaddingTop();
        return xy;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCropPoints == null || getDrawable() == null) {
            return;
        }
        // Draws only the edges and corner circles; SmartCropper can also draw a mask, guide lines
        // and a magnifier while dragging.
        float radius = 8 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < 4; i++) {
            float[] a = toView(mCropPoints[i]);
            float[] b = toView(mCropPoints[(i + 1) % 4]);
            canvas.drawLine(a[0], a[1], b[0], b[1], mLinePaint);
            canvas.drawCircle(a[0], a[1], radius, mLinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCropPoints == null || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        float touchRadius = 24 * getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = -1;
                for (int i = 0; i < 4; i++) {
                    float[] xy = toView(mCropPoints[i]);
                    if (Math.hypot(xy[0] - event.getX(), xy[1] - event.getY()) < touchRadius) {
                        mDragging = i;
                    }
                }
                return mDragging >= 0;
            case MotionEvent.ACTION_MOVE:
                if (mDragging >= 0) {
                    Matrix inverse = new Matrix();
                    getImageMatrix().invert(inverse);
                    float[] xy = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
                    inverse.mapPoints(xy);
                    mCropPoints[mDragging] = new Point(
                            Math.max(0, Math.min(mBitmap.getWidth(), Math.round(xy[0]))),
                            Math.max(0, Math.min(mBitmap.getHeight(), Math.round(xy[1]))));
                    invalidate();
                    return true;
                }
                return false;
            default:
                mDragging = -1;
                return true;
        }
    }
}
