package unnamed;

import java.util.Objects;

public final class ScopedDependencies {
    public final KeyValueStore store;
    public final CoroutineContextElement contextElement;

    public ScopedDependencies(CoroutineContextElement bundleCodec, KeyValueStore keyValueStore) {
        // Both arguments are required. A null one throws NullPointerException at construction.
        Objects.requireNonNull(keyValueStore);
        Objects.requireNonNull(bundleCodec);
        this.store = keyValueStore;
        this.contextElement = bundleCodec;
    }
}
