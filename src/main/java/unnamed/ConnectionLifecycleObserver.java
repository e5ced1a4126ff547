package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * A connection's observer on an owner's lifecycle; LifecycleDisposable removes it again.
 */
public interface ConnectionLifecycleObserver extends LifecycleObserver {
}
