/*
 * ImageSourceHandle.Holder variant that stores the ByteBuffer reference it is given.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferHolder extends ImageSourceHandle.Holder {
    public final ByteBuffer buffer;

    public ByteBufferHolder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }
}
