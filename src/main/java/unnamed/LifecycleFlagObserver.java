/*
 * Tracks whether the observed lifecycle sits between start and stop. ON_START sets the shared
 * ActivityState's started flag, ON_STOP clears it, and every other event leaves it unchanged.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleFlagObserver implements TrainingCallback2 {
    public final ActivityState state;

    public LifecycleFlagObserver(ActivityState activityState) {
        this.state = activityState;
    }

    @Override
    public final void dispatchCallback(LifecycleOwner3 lifecycleOwner3, Lifecycle.Event loaderCallbacks) {
        Lifecycle.Event onStart = Lifecycle.Event.ON_START;
        ActivityState activityState = this.state;
        if (loaderCallbacks == onStart) {
            activityState.started = true;
        } else if (loaderCallbacks == Lifecycle.Event.ON_STOP) {
            activityState.started = false;
        }
    }
}
