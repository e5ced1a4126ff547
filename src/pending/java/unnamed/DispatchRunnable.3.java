package unnamed;

public final class DispatchRunnable implements Runnable {
    public final PlayerCallbacks callbacks;

    public DispatchRunnable(PlayerCallbacks playerCallbacks, int value) {
        this.callbacks = playerCallbacks;
    }

    @Override
    public final void run() {
        // Runs on whichever thread posts it. SyncCommandHandler posts it to the main thread.
        this.callbacks.onSyncCommand();
    }
}
