/*
 * Constant ResultProvider that holds one non-null object and returns that same object from every
 * get call.
 */
package unnamed;

public final class InstanceFactory<T> implements ResultProvider {
    public final T instance;

    public InstanceFactory(T t) {
        this.instance = t;
    }

    public static InstanceFactory of(Object obj) {
        if (obj != null) {
            return new InstanceFactory<>(obj);
        }
        // Null is refused here through CastGuard.fail, while the constructor itself accepts
        // anything.
        CastGuard.fail("instance cannot be null");
        return null;
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
