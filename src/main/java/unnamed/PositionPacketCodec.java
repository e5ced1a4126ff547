/*
 * Decodes the packet whose type byte is -93. After the base handling it reads bytes 3 and 4 as two
 * unsigned values and stores them in the PositionState singleton; when callbacks are present, it
 * posts onPositionChanged with them to the main thread.
 */
package unnamed;

public final class PositionPacketCodec extends PacketCodec {
    @Override
    public final byte getPacketType() {
        return (byte) -93;
    }

    @Override
    public final void handleReceivedData(PlayerCallbacks playerCallbacks, byte[] bArr) {
        super.handleReceivedData(playerCallbacks, bArr);
        // The array must hold at least nine bytes, since indices up to 8 are read.
        final int unsignedShort = toUnsignedShort((byte) 0, bArr[3]);
        final int unsignedShort2 = toUnsignedShort((byte) 0, bArr[4]);
        byte b = bArr[5];
        byte b2 = bArr[6];
        byte b3 = bArr[7];
        byte b4 = bArr[8];
        PositionState positionState = PositionState.getInstance();
        positionState.valueA = unsignedShort;
        positionState.valueB = unsignedShort2;
        PositionState.getInstance();
        SharedState.getInstance();
        SharedState.getInstance();
        SharedState.getInstance();
        SharedState.getInstance();
        if (playerCallbacks != null) {
            // The values are captured as final locals, so the callback sees this packet's numbers
            // even if PositionState changes before it runs.
            postToMainThread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    int i5 = unsignedShort;
                    int i6 = unsignedShort2;
                    playerCallbacks.onPositionChanged(i5, i6);
                }
            });
            postToMainThread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    playerCallbacks.getClass();
                }
            });
        }
    }
}
