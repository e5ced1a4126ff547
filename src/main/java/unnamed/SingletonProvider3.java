/*
 * Shared provider that creates one MeasurementFlags at construction and returns that same object
 * from every get, cast to ReadyCheck2.
 */
package unnamed;

public final class SingletonProvider3 implements ContextSupplierBase {
    public static final SingletonProvider3 INSTANCE = new SingletonProvider3();
    public final LazySupplier.Holder lazyValue;

    public SingletonProvider3() {
        MeasurementFlags value = new MeasurementFlags();
        this.lazyValue = new LazySupplier.Holder(value);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the held value is not a ReadyCheck2.
        return (ReadyCheck2) this.lazyValue.value;
    }
}
