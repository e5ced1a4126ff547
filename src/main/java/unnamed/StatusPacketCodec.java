/*
 * Codec for packets of type -46. After the base handling, it stores a status value taken from byte
 * 3 in the shared DeviceStatusStore and, when callbacks are given, posts a PostRunnable.
 */
package unnamed;

public final class StatusPacketCodec extends PacketCodec {
    @Override
    public final byte getPacketType() {
        return (byte) -46;
    }

    @Override
    public final void handleReceivedData(PlayerCallbacks playerCallbacks, byte[] data) {
        super.handleReceivedData(playerCallbacks, data);
        // data must hold at least four bytes; the high byte passed is zero, so the value comes
        // from data[3] alone.
        int unsignedShort = PacketCodec.toUnsignedShort((byte) 0, data[3]);
        DeviceStatusStore store = DeviceStatusStore.getInstance();
        store.statusValue = unsignedShort;
        if (playerCallbacks != null) {
            PacketCodec.postToMainThread(new PostRunnable(playerCallbacks, unsignedShort));
        }
    }
}
