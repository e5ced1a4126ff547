/*
 * A dependency supplier whose get always returns the shared DefaultDependency instance; the
 * supplier itself is a singleton, created the first time InstanceHolder is used.
 */
package unnamed;

public final class SingletonSupplier implements UziFactoryDependency {

    @Override
    public final Object get() {
        return DefaultDependency.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    }
}
