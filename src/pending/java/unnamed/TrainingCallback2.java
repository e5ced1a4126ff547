package unnamed;

import androidx.lifecycle.Lifecycle;

public interface TrainingCallback2 extends ErrorHolder {
    /**
     * Each dispatch receives both the lifecycle owner and the loader callbacks.
     */
    void dispatchCallback(LifecycleOwner3 lifecycleOwner3, Lifecycle.Event loaderCallbacks);
}
