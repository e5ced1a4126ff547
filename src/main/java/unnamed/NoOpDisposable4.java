/*
 * Disposable2 whose dispose does nothing, so repeated calls are harmless.
 */
package unnamed;

public final class NoOpDisposable4 implements Disposable2 {
    @Override // unnamed.Disposable2
    public final void dispose() {
    }
}
