/*
 * Implements BitmapPool without pooling: get and getDirty allocate fresh bitmaps, put recycles its
 * argument, and the memory callbacks do nothing.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapPoolAdapter implements BitmapPool {
    @Override
    public final void clearMemory() {
    }

    @Override
    public final void trimMemory(int level) {
    }

    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        // Callers must not draw the bitmap after put, since it is recycled here.
        bitmap.recycle();
    }

    @Override
    public final Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
