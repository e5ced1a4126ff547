/*
 * Single shared provider that wraps a new ProvidedStateImpl in a LazySupplier.Instance when
 * constructed; get returns the holder's value cast to ProvidedState.
 */
package unnamed;

public final class SingletonStateProvider implements ContextSupplierBase {
    public static final SingletonStateProvider INSTANCE = new SingletonStateProvider();
    public final LazySupplier.Instance holder;

    public SingletonStateProvider() {
        ProvidedStateImpl impl = new ProvidedStateImpl();
        this.holder = new LazySupplier.Instance<>(impl);
    }

    @Override
    public final Object get() {
        return ((ProvidedState) (this.holder.value));
    }
}
