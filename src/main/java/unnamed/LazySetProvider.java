/*
 * Provider that turns a set of providers into a set of values on the first get(), using
 * double-checked locking on the volatile values field. After that, providers is cleared and every
 * get() returns an unmodifiable view of the same set.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Set;

public final class LazySetProvider<T> implements javax.inject.Provider {

    public volatile Set<javax.inject.Provider<T>> providers;
    // Lazily initialized in get().
    public volatile Set<T> values;

    public final synchronized void collectValues() {
        Set<T> collected = Collections.newSetFromMap(new ConcurrentHashMap<>());
        // providers must be assigned before the first get(), and equal results collapse into one
        // entry.
        for (javax.inject.Provider<T> provider : this.providers) {
            collected.add(provider.get());
        }
        values = collected;
        // Once providers is cleared, collectValues can only do its work once per instance.
        providers = null;
    }

    @Override
    public final Object get() {
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    collectValues();
                }
            }
        }
        return Collections.unmodifiableSet(values);
    }

    public LazySetProvider() {
        throw null;
    }

    public LazySetProvider(int i) {}
}
