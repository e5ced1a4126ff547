/*
 * Encodes packets of type 0xA0 whose payload starts with a one-byte sequence number, then lets the
 * parent codec build the packet.
 */
package unnamed;

import java.io.EOFException;

public final class SequencedCommand extends PacketCodec {

    /**
     * Static, so one counter advances across all instances and calls.
     */
    public static int sequence;

    @Override public final byte getPacketType() { return (byte) 0xA0; }

    @Override
    public final okio.Buffer buildPacket() throws EOFException {
        // Rolling one-byte sequence number
        byte b = (byte) (++sequence % 256 & 0xff);
        // The counter is incremented before use, so the first packet carries 1. The 256th call
        // gives 256 % 256 = 0, and the & 0xff keeps the byte in 0 to 255.
        buffer.writeByte(b);
        return super.buildPacket();
    }

    @Override
    public final void handleReceivedData(PlayerCallbacks listener, byte[] data) {
        super.handleReceivedData(listener, data);

        // The parent processes the data first, and a callback is posted to the main thread only
        // when a listener is given.
        if (listener != null) {
            postToMainThread(new CallbackRunnable(listener));
        }
    }
}
