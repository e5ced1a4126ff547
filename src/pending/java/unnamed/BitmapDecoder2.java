/*
 * Decodes a BitmapDecoder source by taking its Bitmap and wrapping it in a resource tied to
 * bitmapStore.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public final class BitmapDecoder2 implements ResourceDecoder {
    public final BitmapStore bitmapStore;

    public BitmapDecoder2(BitmapStore bitmapStore) {
        this.bitmapStore = bitmapStore;
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions decodeOptions) throws IOException {
        // Accepts every source. The cast still throws ClassCastException for a non-null argument
        // that is not a BitmapDecoder.
        BitmapDecoder bitmapDecoder = (BitmapDecoder) obj;
        return true;
    }

    /**
     * Width, height and options are ignored; the bitmap is wrapped as it is.
     */
    @Override
    public final Resource decode(Object obj, int i, int i2, DecodeOptions decodeOptions) throws IOException {
        Bitmap bitmap = ((BitmapDecoder) obj).getBitmap();
        BitmapStore bitmapStore = this.bitmapStore;
        return BitmapResource.obtain(bitmapStore, bitmap);
    }
}
