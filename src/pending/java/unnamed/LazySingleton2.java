/*
 * A shared supplier that wraps a DefaultSuppliedConfig in a LazySupplier.Holder at construction;
 * get returns the holder's instance cast to SuppliedConfig.
 */
package unnamed;

public final class LazySingleton2 implements ContextSupplierBase {
    public final LazySupplier.Holder holder;
    public static final LazySingleton2 INSTANCE = new LazySingleton2();

    public LazySingleton2() {
        DefaultSuppliedConfig supplier = new DefaultSuppliedConfig();
        this.holder = new LazySupplier.Holder<>(supplier);
    }

    @Override
    public final Object get() {
        return (SuppliedConfig) this.holder.instance;
    }
}
