package unnamed;

/**
 * An abstract value-holder base with a nested implementation that is also typed as
 * FutureCore.Internal.
 */
public abstract class ListenableFutureBase<V> extends AbstractValueHolder<V> {

    public static abstract class ListenableFutureImpl<V> extends ListenableFutureBase<V> implements FutureCore.Internal<V> {
    }
}
