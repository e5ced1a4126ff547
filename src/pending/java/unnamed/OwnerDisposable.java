/*
 * Disposable that, when disposed, clears the composable held by the given cache entry so the entry
 * no longer refers to it.
 */
package unnamed;

public final class OwnerDisposable implements Disposable2 {
    public final ComposableLambdaCache.Entry owner;

    public OwnerDisposable(ComposableLambdaCache.Entry owner) {
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        this.owner.composable = null;
    }
}
