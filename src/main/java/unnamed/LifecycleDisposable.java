package unnamed;

public final class LifecycleDisposable implements Disposable2 {

    public final LifecycleOwner3 lifecycleOwner;
    public final ConnectionLifecycleObserver observer;

    public LifecycleDisposable(LifecycleOwner3 lifecycleOwner, ConnectionLifecycleObserver observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        lifecycleOwner.getLifecycle().removeObserver(observer);
    }
}
