package unnamed;

public final class LifecycleFlagObserver implements TrainingCallback2 {
    public final ActivityState state;

    public LifecycleFlagObserver(ActivityState activityState) {
        this.state = activityState;
    }

    @Override
    public final void dispatchCallback(LifecycleOwner3 lifecycleOwner3, LifecycleOwner2.LoaderCallbacks loaderCallbacks) {
        LifecycleOwner2.LoaderCallbacks onStart = LifecycleOwner2.LoaderCallbacks.ON_START;
        ActivityState activityState = this.state;
        if (loaderCallbacks == onStart) {
            activityState.started = true;
        } else if (loaderCallbacks == LifecycleOwner2.LoaderCallbacks.ON_STOP) {
            activityState.started = false;
        }
    }
}
