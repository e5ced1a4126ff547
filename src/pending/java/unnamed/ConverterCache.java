/*
 * Keeps a map of converter entries keyed by a triple of classes, with writes guarded by locking
 * the map itself.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConverterCache {
    /**
     * A shared fallback entry mapping Object to Object through a single step that uses
     * DefaultTransform.
     */
    public static final ConverterEntry<?, ?, ?> DEFAULT_ENTRY = new ConverterEntry<>(Object.class, Object.class, Object.class, Collections.singletonList(new ConverterStep<>(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new DefaultTransform(), null)), null);
    public final CompactMap<TypeTripleKey, ConverterEntry<?, ?, ?>> cache = new CompactMap<>();
    public final AtomicReference<TypeTripleKey> lookupKey = new AtomicReference<>();

    public final void putEntry(Class<?> cls, Class<?> cls2, Class<?> cls3, ConverterEntry<?, ?, ?> entry) {
        // Writes lock the map instance, so any reader must synchronize on the same map to see a
        // consistent state.
        synchronized (this.cache) {
            CompactMap<TypeTripleKey, ConverterEntry<?, ?, ?>> map = this.cache;
            TypeTripleKey key = new TypeTripleKey(cls, cls2, cls3);
            // A null entry is never stored; the key is mapped to DEFAULT_ENTRY instead.
            if (entry == null) {
                entry = DEFAULT_ENTRY;
            }
            map.put(key, entry);
        }
    }
}
