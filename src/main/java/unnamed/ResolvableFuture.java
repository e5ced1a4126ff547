/*
 * Forwards a result or a failure from set and setException to completer.delegate, and settles
 * anything left pending when the object is collected. completer is never assigned here and must be
 * set from outside.
 */
package unnamed;

public final class ResolvableFuture<T> {
    public boolean attempted;
    public Object tag;
    public Completer<T> completer;
    public CancelableFuture<Void> future;

    public ResolvableFuture() {
        future = new CancelableFuture<>();
    }

    public final void set(Object t) {
        attempted = true;
        // Only an accepted value clears tag, future and completer; attempted is recorded either
        // way.
        if (completer != null && completer.delegate.set((T) t)) {
            tag = null;
            future = null;
            completer = null;
        }
    }

    public final void setException(Throwable throwable) {
        attempted = true;
        if (completer != null && completer.delegate.setException(throwable)) {
            tag = null;
            future = null;
            completer = null;
        }
    }

    @Override
    public final void finalize() {
        if (completer != null && !completer.delegate.isDone()) {
            completer.setException(new IncompleteFutureException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + tag));
        }
        // If set and setException were never called, the internal future completes with null.
        if (!attempted && future != null) {
            future.set(null);
        }
    }
}
