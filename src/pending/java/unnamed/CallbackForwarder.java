/*
 * Acts as a TimestampBuffer output, handing each timestamped payload to
 * CaptionSeiParser.parseSeiMessages, which writes into the host's outputs.
 */
package unnamed;

public final class CallbackForwarder implements TimestampBuffer.Output {
    public final ChatHost host;

    public CallbackForwarder(ChatHost chatHost) {
        this.host = chatHost;
    }

    @Override
    public final void write(long timestamp, PayloadBuffer payload) {
        CaptionSeiParser.parseSeiMessages(timestamp, payload, this.host.outputs);
    }
}
