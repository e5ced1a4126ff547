/*
 * Listener that ignores its arguments and passes the fixed reason "transport closed" to the
 * delegate.
 */
package unnamed;

public final class TransportClosedListener implements si7.a {
    public final ahl delegate;

    public TransportClosedListener(ahl ahlVar) {
        this.delegate = ahlVar;
    }

    @Override
    public final void call(Object... args) {
        this.delegate.call("transport closed");
    }
}
