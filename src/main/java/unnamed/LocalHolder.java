/*
 * Holds one shared StateFactory, built around NullSupplier.INSTANCE, as defaultState.
 */
package unnamed;

public final class LocalHolder {
    public static final StateFactory defaultState = new StateFactory<>(NullSupplier.INSTANCE);
}
