/*
 * Adapts a cancellable continuation to the ViewBinder interface. bind passes its segment and index
 * straight to the continuation's invokeOnCancellation.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class DelegatingObserver<E> implements ViewBinder {
    public final CancellableContinuation<ResultBox<? extends E>> delegate;

    public DelegatingObserver(CancellableContinuation<? super ResultBox<? extends E>> cancellableContinuation) {
        // The double cast only widens the generic type, so the same continuation object is stored.
        this.delegate = (CancellableContinuation<ResultBox<? extends E>>) (CancellableContinuation) cancellableContinuation;
    }

    @Override
    public final void bind(Segment<?> segment, int i) {
        this.delegate.invokeOnCancellation(segment, i);
    }
}
