/*
 * OkHttp request body over a slice of a byte array. It reports byteCount as its length and the
 * given media type, and writeTo copies byteCount bytes of content, starting at offset, into the
 * sink.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class ByteArrayRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final int byteCount;
    public final byte[] content;
    public final int offset;

    public ByteArrayRequestBody(MediaType mediaType, byte[] content, int byteCount, int offset) {
        this.mediaType = mediaType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public final long contentLength() {
        return this.byteCount;
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        // The array is held, not copied, so it is read at each write; offset plus byteCount must
        // lie within content.
        sink.write(this.content, this.offset, this.byteCount);
    }
}
