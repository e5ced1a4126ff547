package unnamed;

/**
 * Shared holder of the engagement-fix flag definition that ConfigProvider4 reads.
 */
public final class ReadinessProvider implements ContextSupplierBase {
    public static final ReadinessProvider INSTANCE = new ReadinessProvider();
    public final LazySupplier.Holder lazyValue = new LazySupplier.Holder<>(new FixEngagementFlagProvider());

    @Override
    public final Object get() {
        return (Readiness2) this.lazyValue.value;
    }
}
