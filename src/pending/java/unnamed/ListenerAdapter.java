/*
 * Connects a TimestampBuffer to a CaptionSource by passing each written buffer and its time to
 * CaptionSeiParser.sendCaptionPayload.
 */
package unnamed;
import androidx.media3.common.util.ParsableByteArray;

/**
 * Forwards each timestamped buffer to the owner's current caption tracks.
 */
public final class ListenerAdapter implements TimestampBuffer.Output {
    /**
     * Only its captionTracks field is read, once per write.
     */
    public final CaptionSource owner;

    public ListenerAdapter(CaptionSource captionSource) {
        this.owner = captionSource;
    }

    @Override
    public final void write(long presentationTimeUs, ParsableByteArray buffer) {
        CaptionSeiParser.sendCaptionPayload(presentationTimeUs, buffer, this.owner.captionTracks);
    }
}
