package unnamed;

public final class CallbackRunnable implements Runnable {
    public final PlayerCallbacks callbacks;

    public CallbackRunnable(PlayerCallbacks playerCallbacks) {
        this.callbacks = playerCallbacks;
    }

    @Override
    public final void run() {
        // Only dereferences callbacks, so a null listener fails here on the main thread.
        callbacks.getClass();
    }
}
