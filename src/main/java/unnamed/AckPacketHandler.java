/*
 * Handles one received packet type: after the base class has processed the bytes, it reads a
 * single byte as a number and posts it to the player callbacks on the main thread.
 */
package unnamed;

public final class AckPacketHandler extends PacketCodec {
    @Override
    public void handleReceivedData(PlayerCallbacks playerCallbacks, byte[] data) {
        super.handleReceivedData(playerCallbacks, data);
        
        // data must hold at least four bytes or indexing throws; a zero high byte is paired with
        // data[3].
        int unsignedShort = PacketCodec.toUnsignedShort((byte) 0, data[3]);
        if (playerCallbacks != null) {
            PacketCodec.postToMainThread(new DispatchRunnable(playerCallbacks, unsignedShort));
        }
    }

    @Override
    public byte getPacketType() {
        return (byte) -41;
    }
}
