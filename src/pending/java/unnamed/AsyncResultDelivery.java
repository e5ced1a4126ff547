/*
 * Runnable that hands a stored result, which may be null, to a ResultCallback; AsyncCallTask posts
 * it to a handler.
 */
package unnamed;

public final class AsyncResultDelivery implements Runnable {
    public final ResultCallback callback;
    public final Object result;

    public AsyncResultDelivery(ResultCallback callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        this.callback.accept(this.result);
    }
}
