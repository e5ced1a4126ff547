package unnamed;

/** Provider that asks the wrapped provider once and returns the cached value afterwards. */
public final class SingletonProvider2 implements Provider6<Object> {
    /**
     * Volatile is required for double-checked locking, so other threads see the value once it is
     * set.
     */
    public volatile Object source;
    public final Provider6 distributor;

    public SingletonProvider2(Provider6 provider) {
        this.distributor = provider;
    }

    @Override public final Object get() {
        // Double-checked locking so the wrapped provider is queried only once.
        if (source == null) {
            synchronized (this) {
                if (source == null) {
                    Object result = distributor.get();
                    // source also serves as the "not yet loaded" marker, so a null result could
                    // never be cached.
                    NullChecks.checkNotNull(result, "Argument must not be null");
                    source = result;
                }
            }
        }
        return source;
    }
}
