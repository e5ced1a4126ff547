package unnamed;

/**
 * The settable side of a future: results go to delegate, which callers read and complete.
 */
public final class Completer<T> {
    public final androidx.concurrent.futures.ResolvableFuture<T> delegate = androidx.concurrent.futures.ResolvableFuture.create();

    public final boolean setException(Throwable throwable) {
        return delegate.setException(throwable);
    }
}
