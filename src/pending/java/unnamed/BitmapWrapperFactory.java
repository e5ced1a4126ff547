package unnamed;

import android.graphics.Bitmap;

public final class BitmapWrapperFactory {
    /**
     * E.g. a 640x480 bitmap packs to 0x00000280000001E0. filterQuality is set after the painter is
     * built.
     */
    public static ImageBitmapPainter createFromBitmap(int filterQuality, BitmapPainterData painterData) {
        Bitmap bitmap = painterData.bitmap;
        // width in the high 32 bits, height in the low 32 bits
        long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 4294967295L;
        ImageBitmapPainter painter = new ImageBitmapPainter(painterData, size);
        painter.filterQuality = filterQuality;
        return painter;
    }
}
