/*
 * Crops the source bitmap to its centered square and paints it as a circle over a solid disc of
 * the configured color, so a 4-pixel colored ring stays visible around the image. Only the
 * source's width, height and config decide the output, and a new result bitmap of the square's
 * size is created on each call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Crops the bitmap to a circle drawn over a filled circle of the given color, leaving a 4px ring.
 */
public final class CircleCropTransformation
        extends BitmapTransformation {
    public final int color;

    public CircleCropTransformation(int color) {
        this.color = color;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        // Centering offsets for the square crop: a 300x200 source gives size 200, x = 50 and y =
        // 0.
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(toTransform, x, y, size, size);
        Bitmap result = Bitmap.createBitmap(size, size, toTransform.getConfig());

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // With size 200 the disc has radius 100 and the image circle radius 96, which leaves the
        // 4-pixel ring.
        float r = size / 2f;

        // The colored disc must be drawn first; the shader circle then covers all of it except the
        // outer ring, and the reverse order would hide the image.
        paint.setColor(color);
        canvas.drawCircle(r, r, r, paint);

        paint.setShader(new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawCircle(r, r, r - 4f, paint);

        return result;
    }
}
