/*
 * Returns whether the shared status flags report all required items loaded.
 */
package unnamed;

public final class SharedValueSupplier implements ValueSupplier9 {
    @Override
    public final Object get() {
        return ((StatusFlags) FlagsHolder.INSTANCE.supplier.value).allRequiredLoaded();
    }
}
