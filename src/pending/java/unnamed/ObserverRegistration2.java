/*
 * Handle whose dispose removes the observer's listener from the host's observers collection.
 */
package unnamed;

public final class ObserverRegistration2 implements e57 {
    public final ObserverHost host;
    public final MapFeatureBinder observer;

    public ObserverRegistration2(MapFeatureBinder observer, ObserverHost host) {
        this.host = host;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        this.host.observers.remove(this.observer.listener);
    }
}
