package unnamed;

public final class ThreadProvider implements ValueSupplier9 {
    public static Thread mainThread;

    /**
     * Looks up the Service through the shared lazy value on every call.
     */
    @Override
    public Object get() {
        return ((Service) StateHolderSupplier.instance.lazyValue.value).get();
    }
}
