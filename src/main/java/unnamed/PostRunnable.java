/*
 * Runnable that StatusPacketCodec posts to the main thread; run only dereferences the stored
 * callbacks, so it throws if they are null.
 */
package unnamed;

public final class PostRunnable implements Runnable {
    public final PlayerCallbacks callbacks;

    public PostRunnable(PlayerCallbacks playerCallbacks, int value) {
        this.callbacks = playerCallbacks;
    }

    @Override
    public final void run() {
        PlayerCallbacks callbacks = this.callbacks;
        callbacks.getClass();
    }
}
