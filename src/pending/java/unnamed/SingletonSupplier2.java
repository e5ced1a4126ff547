package unnamed;

public final class SingletonSupplier2 implements ContextSupplierBase {
    public static final SingletonSupplier2 INSTANCE = new SingletonSupplier2();
    public final InstanceSuppliers.Constant provider;

    /**
     * A single DefaultBooleanCheck is built here. Every get() call returns that same instance.
     */
    public SingletonSupplier2() {
        DefaultBooleanCheck defaultBooleanCheck = new DefaultBooleanCheck();
        this.provider = new InstanceSuppliers.Constant<>(defaultBooleanCheck);
    }

    @Override // unnamed.ContextSupplierBase
    public final Object get() {
        return (BooleanCheck) this.provider.value;
    }
}
