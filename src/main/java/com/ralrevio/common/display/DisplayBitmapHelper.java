/*
 * Loads bitmaps from files, rescales them to an exact size, and writes them as PNG files that must
 * not already exist. The target file is deleted when compression fails or the stream cannot be
 * opened.
 */
package com.ralrevio.common.display;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.ralrevio.common.log.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DisplayBitmapHelper {
    private static final String TAG = "DisplayBitmapHelper";
    private static final Logger L = new Logger(TAG);

    public static Bitmap load(String filePath) {
        L.d("load", filePath);
        return BitmapFactory.decodeFile(filePath);
    }

    /**
     * Height comes before width, and each axis scales on its own, so the aspect ratio is not kept:
     * a 200x100 bitmap resized to height 50, width 50 uses x scale 0.25 and y scale 0.5.
     */
    public static Bitmap resize(Bitmap bitmap, int height, int width) {

        // matrix transformations
        int width1 = bitmap.getWidth();
        int height1 = bitmap.getHeight();

        float scaleWidth = ((float) width) / width1;
        float scaleHeight = ((float) height) / height1;

        Matrix m = new Matrix();
        m.postScale(scaleWidth, scaleHeight);

        // The whole source area passes through the matrix with filtering off, so pixels are
        // sampled without smoothing.
        Bitmap out = Bitmap.createBitmap(bitmap, 0, 0, width1, height1, m, false);
        return out;

    }

    public static boolean save(Bitmap bmp, File file) {

        L.d("save", file);

        // An existing file is left untouched and reported as a failure rather than overwritten.
        if (file.exists()) {
            L.e("save cannot save, file exists", file);
            return false;
        }

        FileOutputStream out = null;

        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect.
            if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                L.e("save compress FAILED", file);
                if (!file.delete()) {
                    L.e("save delete FAILED", file);
                }
                return false;
            }

            return true;

        } catch (FileNotFoundException e) {
            L.e("save", e.getMessage());
            e.printStackTrace();
            // Deletion also runs when the stream could not be opened.
            boolean deleted = file.delete();
            if (!deleted) {
                L.e("save delete FAILED", file);
            }
            return false;

        } finally {
            // The stream is closed on every path, and a failed close is only logged without
            // changing the returned result.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                L.e("save", e.getMessage());
                e.printStackTrace();
            }
        }
    }

    public static Bitmap load(File file) {
        return load(file.getAbsolutePath());
    }
}
