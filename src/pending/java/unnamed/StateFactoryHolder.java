/*
 * Holds one static StateFactory, built once at class initialization from a DefaultStateSupplier
 * created with argument 0.
 */
package unnamed;

public final class StateFactoryHolder {
    public static final StateFactory value;

    static {
        DefaultStateSupplier supplier = new DefaultStateSupplier(0);
        value = new StateFactory<>(supplier);
    }
}
