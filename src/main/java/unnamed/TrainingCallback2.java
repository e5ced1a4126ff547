package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public interface TrainingCallback2 extends LifecycleObserver {
    /**
     * Each dispatch receives both the lifecycle owner and the loader callbacks.
     */
    void dispatchCallback(LifecycleOwner3 lifecycleOwner3, Lifecycle.Event loaderCallbacks);
}
