/*
 * Fans each value received out to every listener in the owner's listeners collection. The
 * collection is read at call time, so the listeners present then get the value, in iteration
 * order.
 */
package unnamed;

public final class ListenerBroadcaster implements ValueListener {
    public final LocationListenerHolder owner;

    public ListenerBroadcaster(LocationListenerHolder locationListenerHolder) {
        this.owner = locationListenerHolder;
    }

    @Override
    public final void accept(double d) {
        LocationListenerHolder locationListenerHolder = this.owner;
        for (ValueListener listener : locationListenerHolder.listeners) {
            listener.accept(d);
        }
    }
}
