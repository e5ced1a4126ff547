/*
 * Holds one prebuilt non-null instance and returns it from get, so it serves both as a Dagger
 * Factory and as a Lazy value.
 */
package unnamed;

public final class InstanceSupplier<T> implements dagger.internal.Factory<T>, dagger.Lazy<T> {
    public final T instance;

    public InstanceSupplier(T instance) {
        this.instance = instance;
    }

    public static InstanceSupplier of(Object obj) {
        if (obj != null) {
            return new InstanceSupplier<>(obj);
        }
        // Null input is reported through CastGuard; null is returned only if that call returns
        // normally.
        CastGuard.reportNull("instance cannot be null");
        return null;
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
