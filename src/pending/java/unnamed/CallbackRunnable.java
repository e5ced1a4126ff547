package unnamed;

/**
 * Passes the watcher's current state to the callback's listener, if the listener is still set.
 */
public final class CallbackRunnable implements Runnable {

    public final ConnectivityWatcher2.Callback task;

    public CallbackRunnable(final ConnectivityWatcher2.Callback task) {
        this.task = task;
    }

    @Override
    public void run() {
        ConnectivityWatcher2.Callback task = this.task;
        // When there is no listener, run does nothing.
        ConnectivityWatcher2.Listener listener = task.listenerRef.get();
        if (listener != null) {
            // The state is read when run executes, not when the runnable was created.
            listener.onEvent(task.this$0.getState());
        }
    }
}
