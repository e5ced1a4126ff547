package unnamed;

/**
 * Runnable that hands a response payload to the callbacks
 */
public final class FrameDispatchTask implements Runnable {
    public final PlayerCallbacks callbacks;
    public final byte[] payload;

    public FrameDispatchTask(PlayerCallbacks callbacks, byte[] payload) {
        this.callbacks = callbacks;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // callbacks must be non-null; ResponseFrameHandler only posts this task when it is.
        callbacks.onMetadata(payload);
    }
}
