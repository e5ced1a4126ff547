/*
 * A Glide image header parser that only reports EXIF orientation. Both getType overloads answer
 * UNKNOWN for any input. The ByteBuffer orientation overload wraps the buffer as a stream and
 * delegates to the stream overload, which reads the orientation with ExifReader and turns 0 into
 * -1.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class OrientationImageHeaderParser implements ImageHeaderParser {
    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final ImageHeaderParser.ImageType getType(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final int getOrientation(ByteBuffer byteBuffer, ByteArrayPool byteArrayPool) throws IOException {
        AtomicReference bufferCache = StreamUtils.bufferCache;
        // The buffer is read through a stream view, so both overloads share one parsing path.
        return getOrientation(new StreamUtils.BufferInputStream(byteBuffer), byteArrayPool);
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final int getOrientation(InputStream inputStream, ByteArrayPool byteArrayPool) throws IOException {
        int orientation = new ExifReader(inputStream).readOrientation();
        // 0 becomes -1, the value Glide's ImageHeaderParser uses for an unknown orientation. Every
        // other value is returned unchanged.
        if (orientation == 0) {
            return -1;
        }
        return orientation;
    }
}
