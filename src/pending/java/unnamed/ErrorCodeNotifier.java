/*
 * Runnable that delivers one stored error code to the listener its registration holds when run()
 * executes, not when the runnable is built.
 */
package unnamed;

public final class ErrorCodeNotifier implements Runnable {
    public final ListenerDispatcher.Registration owner;
    public final int errorCode;

    public ErrorCodeNotifier(ListenerDispatcher.Registration owner, int errorCode) {
        this.owner = owner;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        ColorResources.Listener listener = this.owner.listener;
        // Nothing happens if the registration has no listener at that moment.
        if (listener != null) {
            listener.onErrorCode(this.errorCode);
        }
    }
}
