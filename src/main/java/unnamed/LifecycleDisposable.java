/*
 * Wraps an observer registered on a lifecycle owner, so that disposing it removes exactly that
 * observer from the owner's lifecycle and its callbacks stop.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public final class LifecycleDisposable implements Disposable2 {

    public final LifecycleOwner3 lifecycleOwner;
    public final LifecycleObserver observer;

    public LifecycleDisposable(LifecycleOwner3 lifecycleOwner, LifecycleObserver observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        lifecycleOwner.getLifecycle().removeObserver(observer);
    }
}
