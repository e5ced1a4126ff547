/*
 * Lazily gets a value from a provider once and caches it, using double-checked locking on volatile
 * fields so concurrent get calls compute it at most once.
 */
package unnamed;

public final class LazyProvider8<T> implements ResultProvider<T> {

    /**
     * A sentinel that marks "not yet computed", so a provider result of null can still be cached
     * and told apart.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile JalriliaAppComponent.ProviderSwitch provider;

    public volatile Object instance;

    public static ResultProvider of(JalriliaAppComponent.ProviderSwitch providerSwitch) {
        LazyProvider8 lazyProvider8 = new LazyProvider8<>();
        lazyProvider8.instance = UNINITIALIZED;
        lazyProvider8.provider = providerSwitch;
        return lazyProvider8;
    }

    @Override
    public final T get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock, because another thread may have stored the value
                // while this one waited.
                result = this.instance;
                if (result == UNINITIALIZED) {
                    JalriliaAppComponent.ProviderSwitch providerSwitch = this.provider;
                    if (providerSwitch == null) {
                        // Another thread already stored the value and released the provider.
                        return (T) this.instance;
                    }
                    result = providerSwitch.get();
                    this.instance = result;
                    // Dropping the provider after the value is stored frees it and tells later
                    // callers that the value is already set.
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }
}
