package unnamed;

/**
 * Passes the watcher's current state to the callback's listener, if the listener is still set.
 * Made with player callbacks instead, it only dereferences them, so a null listener fails on the
 * thread that runs it.
 */
public final class CallbackRunnable implements Runnable {

    public final ConnectivityWatcher2.Callback task;
    public final PlayerCallbacks callbacks;

    public CallbackRunnable(final ConnectivityWatcher2.Callback task) {
        this.task = task;
        this.callbacks = null;
    }

    public CallbackRunnable(PlayerCallbacks playerCallbacks) {
        this.task = null;
        this.callbacks = playerCallbacks;
    }

    @Override
    public void run() {
        if (this.task == null) {
            callbacks.getClass();
            return;
        }
        ConnectivityWatcher2.Callback task = this.task;
        // When there is no listener, run does nothing.
        ConnectivityWatcher2.Listener listener = task.listenerRef.get();
        if (listener != null) {
            // The state is read when run executes, not when the runnable was created.
            listener.onEvent(task.this$0.getState());
        }
    }
}
