/*
 * Exposes one shared SuppliedValue. The constructor wraps a ValueFactory in a LazySupplier.Holder,
 * get casts that holder's value field, and warmUp reads it once through instance.
 */
package unnamed;

public final class LazyHolder implements ContextSupplierBase {

    public static final LazyHolder instance = new LazyHolder();

    public final LazySupplier.Holder lazyValue;

    public LazyHolder() {
        ValueFactory supplier = new ValueFactory();
        this.lazyValue = new LazySupplier.Holder<>(supplier);
    }

    public static void warmUp() {
        instance.get();
    }

    @Override
    public final SuppliedValue get() {
        return (SuppliedValue) lazyValue.value;
    }
}
