/*
 * Listener notifier that casts the event and then triggers the owner's dispatcher.
 */
package unnamed;

public final class ServiceCallback2 implements ListenerKey.Notifier {
    public final LocationListenerStub owner;

    public ServiceCallback2(LocationListenerStub s) {
        this.owner = s;
    }

    @Override
    public final void notifyListener(Object obj) {
        // Throws if the event is not a RegisteredListener; the value is not used afterwards.
        RegisteredListener lifecycleEvent = (RegisteredListener) obj;
        owner.dispatcher.dispatch();
    }
}
