/*
 * Listener that ignores its arguments and forwards a single "socket closed" string to the wrapped
 * SocketEventCallback.
 */
package unnamed;

public final class SocketClosedHandler implements EventBus2.Listener {
    public final SocketEventCallback delegate;

    public SocketClosedHandler(SocketEventCallback callback) {
        this.delegate = callback;
    }

    @Override
    public final void call(Object... args) {
        SocketEventCallback callback = this.delegate;
        Object[] objArr = new Object[1];
        objArr[0] = "socket closed";
        callback.call(objArr);
    }
}
