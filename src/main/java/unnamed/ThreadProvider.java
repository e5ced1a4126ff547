package unnamed;

public final class ThreadProvider implements ValueSupplier9 {
    public static Thread mainThread;

    /**
     * Reads the logcat-spam fix flag through the shared lazy value on every call.
     */
    @Override
    public Object get() {
        return ((FeatureFlag2) StateHolderSupplier.INSTANCE.lazyValue.value).isEnabled();
    }
}
