package unnamed;

public final class LifecycleObserverAdapter implements TrainingCallback2 {

    public final ObserverHolder observer;

    public LifecycleObserverAdapter(ObserverHolder observer) {
        this.observer = observer;
    }

    @Override  // unnamed.TrainingCallback2
    public final void dispatchCallback(LifecycleOwner3 trainingView, LifecycleOwner2.LoaderCallbacks callbackType) {
        LifecycleRegistry lifecycle = this.observer.registry;
        // CREATED or any later state.
        boolean atLeastCreated = lifecycle.currentState.compareTo(LifecycleOwner2.State.CREATED) >= 0;

        ObserverHolder observerHolder = this.observer;
        // Once ready, every event is forwarded. Before that, only ON_DESTROY passes, and only when
        // the registry is at least CREATED.
        if (observerHolder.isReady || (atLeastCreated && callbackType == LifecycleOwner2.LoaderCallbacks.ON_DESTROY)) {
            lifecycle.handleLifecycleEvent(callbackType);
        }
    }
}
