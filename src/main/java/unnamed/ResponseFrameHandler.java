/*
 * Handles packets of type 0xA2. After the base class processes the data, the inner bytes are
 * copied out and, when callbacks exist, a FrameDispatchTask carrying them to onMetadata is posted
 * through PacketCodec.postToMainThread.
 */
package unnamed;

import java.util.Arrays;

/**
 * Callback responsible for interpreting the response frame
 */
public final class ResponseFrameHandler extends PacketCodec {
    private final static byte PACKET_ID = (byte)0xA2;

    @Override
    public final void handleReceivedData(PlayerCallbacks callbacks, byte[] data) {
        super.handleReceivedData(callbacks, data);

        // Drops the first three bytes and the last one: a 10-byte frame yields bytes 3 to 8, and a
        // frame under four bytes throws.
        byte[] responsePayload = Arrays.copyOfRange(data, 3, data.length-1);
        if( callbacks != null )
            PacketCodec.postToMainThread(new FrameDispatchTask(callbacks, responsePayload));
    }

    @Override
    public final byte getPacketType() {
        return PACKET_ID;
    }
}
