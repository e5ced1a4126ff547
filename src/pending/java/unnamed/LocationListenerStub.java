/*
 * Binder stub registered under the ILocationListener descriptor. Its notifyListener posts a
 * ListenerNotifier for this stub to the dispatcher's holder instead of notifying inline.
 */
package unnamed;

public final class LocationListenerStub extends LocationStub {

    public final ListenerRegistration dispatcher;

    public LocationListenerStub(ListenerRegistration dispatcher) {
        super("com.google.android.gms.location.ILocationListener");
        this.dispatcher = dispatcher;
    }

    public final void notifyListener() {
        this.dispatcher.holder().post(new ListenerNotifier(this));
    }
}
