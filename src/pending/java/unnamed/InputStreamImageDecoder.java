/*
 * Decodes images from an InputStream by turning it into a ByteBuffer, wrapping that in a platform
 * ImageDecoder source, and delegating to a BitmapImageDecoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamImageDecoder implements ResourceDecoder {
    public final BitmapImageDecoder decoder = new BitmapImageDecoder();

    @Override
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        // Every input is claimed. The cast only makes an argument that is not a stream fail here
        // with ClassCastException.
        InputStream stream = (InputStream) obj;
        return true;
    }

    @Override
    public final DecodedResource decode(Object obj, int width, int height, DecodeOptions options) throws IOException {
        // The buffer produced from the stream backs the decoder source. Width, height and options
        // are passed through unchanged.
        ImageDecoder.Source source = ImageDecoder.createSource(ByteBuffers.fromStream((InputStream) obj));
        return this.decoder.decodeSource(source, width, height, options);
    }
}
