/*
 * Acts both as a corruption handler that rethrows and as a fallback factory that wraps the
 * EmptyHolder taken from the given container.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

public final class DataStoreCorruptionHandler implements CorruptionResolver, FallbackFactory {
    public static final int KIND = 0;
    public static final DataStoreCorruptionHandler INSTANCE = new DataStoreCorruptionHandler();

    @Override
    public Object produceFallback(DependencyContainer cliSession) {
        return new FallbackResults.Value(cliSession.get(EmptyHolder.class));
    }

    @Override
    public Object handleCorruption(CorruptionException corruptionException) throws CorruptionException {
        // Rethrowing leaves the corruption unresolved, so the failing read surfaces the same
        // exception.
        throw corruptionException;
    }
}
