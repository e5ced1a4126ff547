/*
 * A singleton that supplies one FeatureFlags2 value through a memoized supplier built from a
 * FeatureFlagsFactory. get returns that value cast to FeatureFlags2, and prefetch reads the same
 * value and discards it.
 */
package unnamed;

public final class DataHolder implements ContextSupplierBase {

    public static final DataHolder INSTANCE = new DataHolder();

    public final LazySupplier.Memoized holder;

    public DataHolder() {
        FeatureFlagsFactory factory = new FeatureFlagsFactory();
        this.holder = new LazySupplier.Memoized(factory);
    }

    public static void prefetch() {
        FeatureFlags2 flags = (FeatureFlags2) INSTANCE.holder.value;
    }

    @Override // unnamed.ContextSupplierBase
    public final Object get() {
        return (FeatureFlags2) this.holder.value;
    }
}
