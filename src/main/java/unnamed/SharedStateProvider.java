/*
 * Singleton supplier that returns its holder's value cast to ReadyCheck; the holder is created
 * with a CollectionServiceFlag.
 */
package unnamed;

public final class SharedStateProvider implements ContextSupplierBase {
    public static final SharedStateProvider instance = new SharedStateProvider();
    public final LazySupplier.Holder holder = new LazySupplier.Holder<>(new CollectionServiceFlag());

    @Override
    public final Object get() {
        return (ReadyCheck)this.holder.value;
    }
}
