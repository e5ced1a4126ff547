/*
 * Lifecycle that always reports RESUMED. An added observer is driven straight through create,
 * start and resume, and removing an observer does nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class GlobalLifecycle extends Lifecycle {
    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    /**
     * Owner handed to the observer callbacks; its lifecycle is the singleton itself.
     */
    public static final LifecycleOwner3 observer = new LifecycleOwner3() {
        @Override
        public final Lifecycle getLifecycle() {
            return GlobalLifecycle.INSTANCE;
        }
    };

    @Override
    public final void addObserver(LifecycleObserver observer2) {
        // Only TargetCallbacks observers are accepted; any other observer type goes to the error
        // reporter instead.
        if (observer2 instanceof TargetCallbacks) {
            LifecycleOwner3 observer3 = observer;
            ((TargetCallbacks) observer2).onCreate(observer3);
            ((TargetCallbacks) observer2).onStart(observer3);
            ((TargetCallbacks) observer2).onResume(observer3);
            return;
        }
        ObserverChecks.reportInvalidObserver(observer2, " must implement androidx.lifecycle.DefaultLifecycleObserver.");
    }

    /**
     * Nothing to undo, since addObserver never keeps a reference to the observer.
     */
    @Override
    public final void removeObserver(LifecycleObserver observer2) {
    }

    @Override
    public final Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }

    @Override
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
