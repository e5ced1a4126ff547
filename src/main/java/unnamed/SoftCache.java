/*
 * Volatile slot for a soft reference, empty at first; the collector may clear its referent.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftCache<T> {
    public volatile SoftReference<T> reference = new SoftReference<>(null);
}
