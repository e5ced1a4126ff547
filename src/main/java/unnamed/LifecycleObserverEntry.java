package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * An observer added to an owner's lifecycle; LifecycleObserverDisposable removes it again.
 */
public interface LifecycleObserverEntry extends LifecycleObserver {
}
