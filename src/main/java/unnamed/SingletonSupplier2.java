package unnamed;

public final class SingletonSupplier2 implements ContextSupplierBase {
    public static final SingletonSupplier2 INSTANCE = new SingletonSupplier2();
    public final LazySupplier.Holder provider;

    /**
     * A single FixStopBundlingFlag is built here. Every get() call returns that same instance.
     */
    public SingletonSupplier2() {
        FixStopBundlingFlag defaultBooleanCheck = new FixStopBundlingFlag();
        this.provider = new LazySupplier.Holder<>(defaultBooleanCheck);
    }

    @Override // unnamed.ContextSupplierBase
    public final Object get() {
        return (BooleanCheck) this.provider.value;
    }
}
