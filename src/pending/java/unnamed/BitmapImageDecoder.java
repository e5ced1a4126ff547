/*
 * Decoder that turns an ImageDecoder.Source into a bitmap resource: decode delegates to
 * decodeSource, which decodes through a listener built from the requested width, height and
 * options, then wraps the bitmap with this decoder's bitmap pool adapter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapImageDecoder implements ResourceDecoder {
    public final BitmapPoolAdapter bitmapPool = new BitmapPoolAdapter();

    @Override
    public final boolean canDecode(Object input, DecodeOptions options) throws IOException {
        // canDecode answers true for every input; an input that is not a Source fails on the cast
        // instead of returning false.
        ImageDecoder.Source source = (ImageDecoder.Source) input;
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        return BitmapImageDecoder.this.decodeSource((ImageDecoder.Source) source, width, height, options);
    }

    public final BitmapResource decodeSource(ImageDecoder.Source source, int requestedWidth, int requestedHeight, DecodeOptions options) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new SizeDecodeListener(requestedWidth, requestedHeight, options));

        // Level 2 is Log.VERBOSE, so the size is read only when verbose logging is on for this
        // tag.
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
        }

        // Every resource from this decoder shares the one pool adapter created with it.
        return new BitmapResource(this.bitmapPool, bitmap);
    }
}
