/*
 * Packet codec for one packet type that runs the base handling first, then reads byte 3 of the
 * payload and posts a PacketNotifier to the main thread when callbacks exist.
 */
package unnamed;

public final class PacketParser extends PacketCodec {
    @Override // unnamed.PacketCodec
    public final byte getPacketType() {
        return (byte) -48;
    }

    @Override // unnamed.PacketCodec
    public final void handleReceivedData(PlayerCallbacks playerCallbacks, byte[] bytes) {
        super.handleReceivedData(playerCallbacks, bytes);
        // The payload must hold at least four bytes; a shorter array makes bytes[3] throw
        // ArrayIndexOutOfBoundsException.
        int value = PacketCodec.toUnsignedShort((byte) 0, bytes[3]);
        SharedState.getInstance().getClass();
        if (playerCallbacks != null) {
            PacketCodec.postToMainThread(new PacketNotifier(playerCallbacks, value));
        }
    }
}
