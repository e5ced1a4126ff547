/*
 * Disposable2 whose dispose() does nothing, so disposing it has no effect.
 */
package unnamed;

public final class NoOpDisposable3 implements Disposable2 {
    @Override
    public final void dispose() {
    }
}
