/*
 * Handles packets of type -91. After the base PacketCodec handling, it reads byte 3, stores the
 * converted value as the LevelRange level and posts it to the player callbacks on the main thread.
 */
package unnamed;

public final class PacketHandler extends PacketCodec {
    @Override
    public final byte getPacketType() {
        return (byte) -91;
    }

    @Override
    public final void handleReceivedData(PlayerCallbacks playerCallbacks, byte[] data) {
        super.handleReceivedData(playerCallbacks, data);
        // Only byte 3 is read, with a zero high byte. data must hold at least four bytes, or
        // indexing throws ArrayIndexOutOfBoundsException.
        int unsignedShort = PacketCodec.toUnsignedShort((byte) 0, data[3]);
        LevelRange.getInstance().level = unsignedShort;
        // The level is stored even when there are no callbacks; only the dispatch is skipped.
        if (playerCallbacks != null) {
            PacketCodec.postToMainThread(new DispatchRunnable(playerCallbacks, unsignedShort));
        }
    }
}
