/*
 * DecoderInputBuffer with an extra presentationTimeUs field; the constructor passes the
 * replacement mode straight to the parent.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public final class TimestampedInputBuffer extends DecoderInputBuffer {
    public long presentationTimeUs;

    public TimestampedInputBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
