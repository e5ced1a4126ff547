package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Disposal callback that cancels the stored Job first and then disposes the registry handle, each
 * time it is invoked.
 */
public final class SubscriptionDisposer implements Function0 {
    public final Job subscription;
    public final SubscriptionRegistry.Disposable handle;

    public SubscriptionDisposer(Job subscription, SubscriptionRegistry.Disposable handle) {
        this.subscription = subscription;
        this.handle = handle;
    }

    @Override
    public final Object invoke() {
        this.subscription.cancel(null);
        this.handle.dispose();
        return Unit.INSTANCE;
    }
}
