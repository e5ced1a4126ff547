package unnamed;

public final class PacketParser extends PacketCodec {
    @Override // unnamed.PacketCodec
    public final byte commandId() {
        // -48 is this codec's command id, 0xD0 read as unsigned.
        return (byte) -48;
    }

    @Override // unnamed.PacketCodec
    public final void handle(PlayerCallbacks playerCallbacks, byte[] bytes) {
        super.handle(playerCallbacks, bytes);
        // The base handle runs first. bytes[3] is then read, so a packet shorter than four bytes
        // throws.
        int value = PacketCodec.combineBytes((byte) 0, bytes[3]);
        PacketRegistry.getInstance().getClass();
        if (playerCallbacks != null) {
            PacketCodec.postToMainThread(new PacketNotifier(playerCallbacks, value));
        }
    }
}
