package unnamed;

/**
 * Shared instance. get() casts the holder's value to FeatureFlag2, so any other stored type throws
 * ClassCastException.
 */
public final class StateHolderSupplier implements ContextSupplierBase {
    public static final StateHolderSupplier INSTANCE = new StateHolderSupplier();
    public final LazySupplier.Holder lazyValue;

    public StateHolderSupplier() {
        FixParamsLogcatSpamFlag flag = new FixParamsLogcatSpamFlag();
        this.lazyValue = new LazySupplier.Holder(flag);
    }

    @Override
    public final Object get() {
        return (FeatureFlag2) this.lazyValue.value;
    }
}
