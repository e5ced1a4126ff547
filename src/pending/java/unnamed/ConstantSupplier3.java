/*
 * Supplies the object it was built with, whatever scope is passed.
 */
package unnamed;

public final class ConstantSupplier3 implements ScopedSupplier {
    public final Object thunk;

    public ConstantSupplier3(Object thunk) {
        this.thunk = thunk;
    }

    @Override
    public final Object get(SupplyScope scope) {
        return thunk;
    }
}
