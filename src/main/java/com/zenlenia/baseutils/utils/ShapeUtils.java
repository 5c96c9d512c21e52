package com.zenlenia.baseutils.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class ShapeUtils {

    private static final String TAG = "ShapeUtils";

    /**
     * Both corner radii are the same, so corners are circular, drawn clockwise.
     */
    public static void appendRoundRect(Path path2, RectF rectF, float radius) {
        path2.addRoundRect(rectF, radius, radius, Path.Direction.CW);
    }

    public static void noOpDraw(Canvas canvas, Path path, float starX, int width, int height) {

    }

    /**
     * Radius is half the shorter side, so the circle fits inside width x height and is centred in
     * it.
     */
    public static void appendCircle(Path path2, int width, int height) {
        float halfWidth = width / 2.0f;
        float halfHeight = height / 2.0f;
        path2.addCircle(halfWidth, halfHeight, Math.min(halfWidth, halfHeight), Path.Direction.CW);
    }

    /**
     * Radius comes from the rect width only; the height just sets the centre. The rotation is
     * applied to the whole path, so any contours already in it are rotated too.
     */
    public static void appendRegularPolygon(Path path, RectF rect, int sides, float rotateDegrees) {

        float radius = (rect.right - rect.left) / 2;

        float centerX = (rect.left + rect.right) / 2;
        float centerY = (rect.bottom + rect.top) / 2;
        for (int i = 0; i < sides; i++) {
            // vertex angle, starting at the top (-PI/2) and stored as float
            float angle = Double.valueOf(((2F / sides) * i - 0.5) * Math.PI).floatValue();
            float xpos = centerX + Double.valueOf(radius * Math.cos(angle)).floatValue();
            float ypos = centerY + Double.valueOf(radius * Math.sin(angle)).floatValue();
            if (i == 0) {
                path.moveTo(xpos, ypos);
            } else {
                path.lineTo(xpos, ypos);
            }
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(rotateDegrees, centerX, centerY);
        path.transform(matrix);
    }

    /**
     * Width and height must be positive for createBitmap; the path is drawn in bitmap pixel
     * coordinates.
     */
    public static Bitmap renderPathToBitmap(Path path, Paint paint, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    /**
     * Converts degrees to radians, e.g. 90 gives 1.0.
     */
    static float sinDegrees(int degree) {
        return (float) Math.sin(degree * Math.PI / 180);
    }

    static float cosDegrees(int degree) {
        return (float) Math.cos(degree * Math.PI / 180);
    }


}
