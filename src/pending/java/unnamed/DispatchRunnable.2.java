package unnamed;

public final class DispatchRunnable implements Runnable {
    public final PlayerCallbacks callbacks;

    public DispatchRunnable(PlayerCallbacks playerCallbacks, int value) {
        this.callbacks = playerCallbacks;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callbacks.getClass();
    }
}
