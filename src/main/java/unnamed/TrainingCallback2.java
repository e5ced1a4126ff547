package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public interface TrainingCallback2 extends LifecycleEventObserver {
    /**
     * Each dispatch receives both the lifecycle owner and the loader callbacks.
     */
    void dispatchCallback(LifecycleOwner3 lifecycleOwner3, Lifecycle.Event loaderCallbacks);

    /** A Lifecycle delivers its events here; they go on to dispatchCallback. */
    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        dispatchCallback(source::getLifecycle, event);
    }
}
