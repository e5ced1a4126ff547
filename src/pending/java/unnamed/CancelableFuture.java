package unnamed;

public final class CancelableFuture<V> extends FutureBase<V> {
    @Override
    public final boolean setException(Throwable th) {
        throw null;
    }
}
