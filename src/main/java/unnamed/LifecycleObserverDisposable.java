package unnamed;

public final class LifecycleObserverDisposable implements Disposable2 {
    public final LifecycleObserverEntry observer;
    public final LifecycleOwner3 owner;

    public LifecycleObserverDisposable(LifecycleOwner3 lifecycleOwner, LifecycleObserverEntry observerEntry) {
        this.owner = lifecycleOwner;
        this.observer = observerEntry;
    }

    @Override
    public final void dispose() {
        // Removes the observer given at construction. The owner's lifecycle is looked up at
        // dispose time, not when the disposable is built.
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
