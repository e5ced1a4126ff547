/*
 * Keeps an observer together with the owner it was registered on, so that dispose() can remove it
 * from that owner's current Lifecycle. Disposing leaves both fields set.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public final class LifecycleObserverDisposable implements Disposable2 {
    public final LifecycleObserver observer;
    public final LifecycleOwner3 owner;

    public LifecycleObserverDisposable(LifecycleOwner3 lifecycleOwner, LifecycleObserver observerEntry) {
        this.owner = lifecycleOwner;
        this.observer = observerEntry;
    }

    @Override
    public final void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
