/*
 * Forwards lifecycle events to the holder's registry only once the holder is ready. The one
 * exception is a destroy event, which still passes through when the registry is at least CREATED.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleObserverAdapter implements TrainingCallback2 {

    public final ObserverHolder observer;

    public LifecycleObserverAdapter(ObserverHolder observer) {
        this.observer = observer;
    }

    @Override  // unnamed.TrainingCallback2
    public final void dispatchCallback(LifecycleOwner3 trainingView, Lifecycle.Event callbackType) {
        LifecycleRegistry lifecycle = this.observer.registry;
        // True for CREATED, STARTED and RESUMED; false for INITIALIZED and DESTROYED, following
        // the enum's declared order.
        boolean atLeastCreated = lifecycle.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0;

        ObserverHolder observerHolder = this.observer;
        if (observerHolder.isReady || (atLeastCreated && callbackType == Lifecycle.Event.ON_DESTROY)) {
            lifecycle.handleLifecycleEvent(callbackType);
        }
    }
}
