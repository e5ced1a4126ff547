/*
 * LazyStore implementation whose get returns null on every call.
 */
package unnamed;

public final class NullSupplier2 implements LazyStore {
    @Override
    public final Object get() {
        return null;
    }
}
