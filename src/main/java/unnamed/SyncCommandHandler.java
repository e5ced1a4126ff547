/*
 * Handles the packet whose type byte is returned by getPacketType and reads one status value from
 * its payload. A value of zero copies TrackingState's latest value into savedValue and zeroes both
 * accumulators. The value is then posted to the main thread for the callbacks, when callbacks are
 * given.
 */
package unnamed;

public final class SyncCommandHandler extends PacketCodec {
    @Override
    public final byte getPacketType() {
        return -92;
    }

    @Override
    public final void handleReceivedData(PlayerCallbacks callbacks, byte[] order) {
        // The base handling runs first, before any tracking state is touched.
        super.handleReceivedData(callbacks, order);
        // Only byte index 3 is read, paired with a zero first byte. The payload must therefore be
        // at least four bytes long, or an ArrayIndexOutOfBoundsException is thrown.
        int unsignedShort = PacketCodec.toUnsignedShort((byte) 0, order[3]);
        TrackingState.getInstance().getClass();
        // The reset happens whether or not callbacks is null.
        if (unsignedShort == 0) {
            TrackingState trackingState = TrackingState.getInstance();
            trackingState.savedValue = trackingState.latestValue;
            trackingState.accumulatedValue = 0.0d;
            trackingState.accumulatedDelta = 0.0d;
        }
        if (callbacks != null) {
            // Callbacks are reached only through the runnable posted to the main thread. With null
            // callbacks nothing is posted.
            PacketCodec.postToMainThread(new DispatchRunnable(3, unsignedShort, callbacks));
        }
    }
}
