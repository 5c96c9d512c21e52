/*
 * Draws a focus square where the user tapped and focuses the camera there. autoFocus stores the
 * square, redraws it, maps it from view pixels to camera focus-area coordinates with toArea and
 * sets it as the single focus area when the camera supports one. It then starts autofocus, whose
 * result goes to the given callback and then to listener.onConfirm. clearFocusFrame removes the
 * square.
 */
package com.zenlenia.wenshu.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.View;

import app.callback.AgreementListener;

import java.util.Collections;

/**
 * Laid over the camera preview: draws a square where the camera focuses and asks the camera to
 * focus there.
 */
public class OverCameraView extends View {

    /**
     * Half the side of the square in pixels, so the frame is 200 by 200.
     */
    private static final int FRAME_HALF = 100;

    private final Paint paint = new Paint();
    private Rect focusFrame;
    private boolean focusing;

    public OverCameraView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
    }

    /**
     * Shows the frame at (x, y), focuses the camera on that area and, once the camera answers,
     * calls callback and then listener.onConfirm.
     */
    public void autoFocus(Camera camera, Camera.AutoFocusCallback callback, float x, float y,
                          AgreementListener listener) {
        focusing = true;
        focusFrame = new Rect((int) x - FRAME_HALF, (int) y - FRAME_HALF,
                (int) x + FRAME_HALF, (int) y + FRAME_HALF);
        // Redraws at once so the square shows before the camera answers.
        invalidate();
        try {
            Camera.Parameters parameters = camera.getParameters();
            // Focus areas are set only when the camera supports them and the view has a size,
            // which also keeps toArea from dividing by zero.
            if (parameters.getMaxNumFocusAreas() > 0 && getWidth() > 0 && getHeight() > 0) {
                // Camera areas run from -1000 to 1000 on both axes of the preview.
                Rect area = new Rect(toArea(focusFrame.left, getWidth()), toArea(focusFrame.top, getHeight()),
                        toArea(focusFrame.right, getWidth()), toArea(focusFrame.bottom, getHeight()));
                // Weight 1000 is the highest a camera area takes; as the only area, it decides
                // where the camera focuses.
                parameters.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
                camera.setParameters(parameters);
            }
            camera.autoFocus((success, focusedCamera) -> {
                if (callback != null) {
                    callback.onAutoFocus(success, focusedCamera);
                }
                if (listener != null) {
                    listener.onConfirm();
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static int toArea(int value, int size) {
        // Worked example on a 1080 px wide view: x = 440 gives 440 * 2000 / 1080 = 814, minus 1000
        // is -186. x = -50 gives -1092, which is clamped to -1000.
        return Math.max(-1000, Math.min(1000, value * 2000 / size - 1000));
    }

    public void setFoucuing(boolean focusing) {
        this.focusing = focusing;
    }

    public void clearFocusFrame() {
        focusFrame = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (focusFrame != null) {
            canvas.drawRect(focusFrame, paint);
        }
    }
}
