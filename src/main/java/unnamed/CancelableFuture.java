/*
 * Makes the resolvable future's set method public, so any holder can complete it with a value and
 * learn whether that attempt took effect.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class CancelableFuture<V> extends AbstractResolvableFuture<V> {
    @Override
    public final boolean set(V value) {
        return super.set(value);
    }

    @Override
    public final boolean setException(Throwable th) {
        throw null;
    }
}
