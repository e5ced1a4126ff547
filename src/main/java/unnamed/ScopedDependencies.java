/*
 * Pairs a key-value store with a coroutine dispatcher; the constructor checks the store first and
 * throws NullPointerException if either is null.
 */
package unnamed;

import java.util.Objects;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ScopedDependencies {
    public final KeyValueStore store;
    public final CoroutineDispatcher contextElement;

    public ScopedDependencies(CoroutineDispatcher bundleCodec, KeyValueStore keyValueStore) {
        Objects.requireNonNull(keyValueStore);
        Objects.requireNonNull(bundleCodec);
        this.store = keyValueStore;
        this.contextElement = bundleCodec;
    }
}
