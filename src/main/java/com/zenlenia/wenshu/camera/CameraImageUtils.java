/*
 * Static helpers for captured photos: one rotates a bitmap through a Matrix and the other writes a
 * bitmap to a file. Both return the input untouched, or do nothing, when the bitmap is null.
 */
package com.zenlenia.wenshu.camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns and saves the photos the camera screen takes.
 */
public class CameraImageUtils {

    /** Returns the bitmap turned clockwise by degree; 0 returns it as it is. */
    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        // Any multiple of 360, including 0, 720 and -360, returns the same object; negative
        // degrees turn counterclockwise.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Creates a new bitmap with filtering on; the input bitmap is left as it was.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Writes the bitmap to path as a JPEG, replacing the file. */
    public static void saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return;
        }
        // The stream is closed even when compression fails. An IOException is only printed, so the
        // caller cannot tell that the save failed.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
