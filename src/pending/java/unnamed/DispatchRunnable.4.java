package unnamed;

public final class DispatchRunnable implements Runnable {
    public final PlayerCallbacks callbacks;

    /**
     * The int argument is not kept. run only null-checks the callbacks.
     */
    public DispatchRunnable(PlayerCallbacks callbacks, int i) {
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        callbacks.getClass();
    }
}
