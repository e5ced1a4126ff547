/*
 * Passes each timestamped buffer to CaptionSeiParser, which parses its SEI messages into the
 * owner's seiMessages.
 */
package unnamed;

public final class ForwardingListener implements TimestampBuffer.Output {
    public final CaptionSink owner;

    public ForwardingListener(CaptionSink captionSink) {
        this.owner = captionSink;
    }

    @Override
    public final void write(long j, cug parsableByteArray) {
        CaptionSeiParser.parseSeiMessages(j, parsableByteArray, this.owner.seiMessages);
    }
}
