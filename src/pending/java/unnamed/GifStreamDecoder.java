/*
 * Decodes a GIF by reading the whole input stream into memory, wrapping the bytes in a ByteBuffer
 * and handing them to a buffer-based GIF decoder. handles accepts a stream only when the
 * disable-animation option is off and the header parsers, reading through the array pool, report
 * the GIF type. decode does not repeat that check itself.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/** Decodes a GIF from an {@link InputStream} into a GIF {@link Resource}. */
public final class GifStreamDecoder implements ResourceDecoder {

    public final ArrayList parsers;
    public final ByteBufferGifDecoder gifDecoder;
    public final ByteArrayPool arrayPool;

    public GifStreamDecoder(ArrayList parsers, ByteBufferGifDecoder gifDecoder, ByteArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean handles(Object source, DecodeOptions options) throws IOException {
        InputStream is = (InputStream) source;
        return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue()
                && com.bumptech.glide.load.a.b(this.parsers, is, this.arrayPool)
                        == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource decode(Object source, int outWidth, int outHeight, DecodeOptions options)
            throws IOException {
        InputStream is = (InputStream) source;

        byte[] gifBytes;
        // Bytes are copied in 16 KB chunks until read returns -1; the output stream grows to hold
        // the whole file, so memory use scales with the GIF's size.
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buf = new byte[16384];
            while (true) {
                int n = is.read(buf);
                if (n == -1) {
                    break;
                }
                byteStream.write(buf, 0, n);
            }
            byteStream.flush();
            gifBytes = byteStream.toByteArray();
        } catch (IOException e) {
            Log.isLoggable("StreamGifDecoder", 5);
            gifBytes = null;
        }

        Resource gifResource = null;
        if (gifBytes != null) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(gifBytes);
            gifResource = this.gifDecoder.decode(byteBuffer, outWidth, outHeight, options);
        }

        return gifResource;
    }
}
