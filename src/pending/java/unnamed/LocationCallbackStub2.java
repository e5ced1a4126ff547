/*
 * Callback stub that keeps an event dispatcher and, on dispatch, posts a ReadyListener for itself
 * to that dispatcher's pending-request target.
 */
package unnamed;

public final class LocationCallbackStub2 extends LocationCallbackStub {
    public final EventDispatcher3 dispatcher;

    public LocationCallbackStub2(EventDispatcher3 eventDispatcher3) {
        super("com.google.android.gms.location.ILocationCallback");
        this.dispatcher = eventDispatcher3;
    }

    public final void dispatch() {
        this.dispatcher.getPendingRequest().post(new ReadyListener(this));
    }
}
