/*
 * Disposable handle pairing a lifecycle owner with an observer. dispose removes that observer from
 * the owner's current lifecycle, so it stops receiving state changes.
 */
package unnamed;

public final class LifecycleObserverHandle implements Disposable2 {

    public final LifecycleOwner3 owner;
    public final StateChangeListener observer;

    public LifecycleObserverHandle(LifecycleOwner3 lifecycleOwner, StateChangeListener stateChangeListener) {
        this.owner = lifecycleOwner;
        this.observer = stateChangeListener;
    }

    @Override
    public final void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
