/*
 * Disposable handle that detaches the stored notification-permission observer. Each dispose call
 * removes it from the owner's lifecycle.
 */
package unnamed;

public final class LifecycleObserverDisposable2 implements Disposable2 {
    public final LifecycleOwner3 lifecycleOwner;
    public final NotificationPermissionObserver observer;

    public LifecycleObserverDisposable2(LifecycleOwner3 lifecycleOwner3, NotificationPermissionObserver notificationPermissionObserver) {
        this.lifecycleOwner = lifecycleOwner3;
        this.observer = notificationPermissionObserver;
    }

    @Override
    public final void dispose() {
        // The lifecycle is looked up at dispose time rather than at construction.
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
