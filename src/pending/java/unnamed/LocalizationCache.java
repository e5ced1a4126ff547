/*
 * Pairs a synchronized String-to-String map with a LazyStore of ReportSource that is supplied at
 * construction.
 */
package unnamed;

import java.util.Collections;

import java.util.HashMap;
import java.util.Map;

public final class LocalizationCache {
    public final Map<String, String> cache = Collections.synchronizedMap(new HashMap<>());
    public final LazyStore<ReportSource> store;

    public LocalizationCache(LazyStore<ReportSource> lazyStore) {
        this.store = lazyStore;
    }
}
