/*
 * Serves a fixed ByteBuffer to Cronet as an upload body. Each read copies from the buffer's
 * current position into the sink buffer Cronet supplies, and rewind moves back to position zero.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteBufferUploadProvider extends UploadDataProvider {

    public final ByteBuffer body;

    public ByteBufferUploadProvider(ByteBuffer byteBuffer) {
        this.body = byteBuffer;
    }

    @Override
    public final long getLength() {
        return (long) this.body.limit();
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        if (byteBuffer.hasRemaining()) {
            ByteBuffer remaining = this.body;
            // If the destination fits every remaining byte, all of them are copied. Otherwise the
            // body's limit is capped at its position plus the free space and then restored, e.g.
            // 100 bytes into 30 free copies 30 and leaves position 30.
            if (byteBuffer.remaining() >= remaining.remaining()) {
                byteBuffer.put(remaining);
            } else {
                int originalLimit = remaining.limit();
                int position = remaining.position();
                ((Buffer) remaining).limit(byteBuffer.remaining() + position);
                byteBuffer.put(remaining);
                ((Buffer) remaining).limit(originalLimit);
            }
            uploadDataSink.onReadSucceeded(false);
            return;
        }
        CoroutineErrors.fail("Cronet passed a buffer with no bytes remaining");
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) {
        // Only the position is reset and the limit stays, so getLength and the next reads see the
        // full body again.
        ByteBuffer byteBuffer = (ByteBuffer) ((Buffer) this.body).position(0);
        uploadDataSink.onRewindSucceeded();
    }
}
