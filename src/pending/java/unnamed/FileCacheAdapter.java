/*
 * Adapts DiskLruCache to a file cache keyed by CacheKey4. Keys become strings through a key
 * generator, and the underlying cache is created lazily on first use. get returns the first file
 * of a found entry, or null. put holds a per-key lock from KeyLocker so puts for one key do not
 * overlap, and skips keys already present. The writer encodes its data straight into the file it
 * is handed. IOExceptions are swallowed, so both get and put fail quietly.
 */
package unnamed;

import android.util.Log;

import j$.util.Objects;

import java.io.File;
import java.io.IOException;

public final class FileCacheAdapter implements DiskCache {
    public DiskLruCache diskLruCache;
    public final KeyLocker locker = new KeyLocker();
    public final File directory;
    public final long maxSize;
    public final KeyGenerator2 keyGenerator;

    @Deprecated
    public FileCacheAdapter(File directory) {
        this.directory = directory;
        // Size limit is 250 * 1024 * 1024 = 262,144,000 bytes, handed to the cache when it is
        // created.
        this.maxSize = 250 * 1024 * 1024L;
        this.keyGenerator = new KeyGenerator2();
    }

    /**
     * Synchronized, so concurrent first calls create a single cache that is reused afterwards. If
     * creation throws, the field stays null and the next call tries again.
     */
    public final synchronized DiskLruCache getOrOpenCache() throws IOException {
        if (this.diskLruCache == null) {
            this.diskLruCache = DiskLruCache.n(this.directory, this.maxSize);
        }
        return this.diskLruCache;
    }

    @Override
    public final File get(CacheKey4 key) {
        String safeKey = this.keyGenerator.getSafeKey(key);
        if (Log.isLoggable("DiskLruCacheWrapper", Log.VERBOSE)) {
            Objects.toString(key);
        }
        try {
            DiskLruCache cache = getOrOpenCache();
            DiskLruCache.e result = cache.k(safeKey);
            // A null result is a miss. An IOException while creating or reading the cache is also
            // returned as a miss (null).
            return result != null ? result.a[0] : null;
        } catch (IOException ignored) {
            Log.isLoggable("DiskLruCacheWrapper", Log.WARN);
            return null;
        }
    }

    @Override
    public final void put(CacheKey4 key, DataWriter writer) {
        String safeKey = this.keyGenerator.getSafeKey(key);
        KeyLocker keyLocker = this.locker;
        KeyLocker.Entry entry;
        // Under the locker's monitor, the key's entry is found or taken from the pool and its
        // holder count is raised; the count is released in finally. The entry's own lock is taken
        // after leaving the monitor, so waiting on one key does not block the others.
        synchronized (keyLocker) {
            entry = (KeyLocker.Entry) keyLocker.locks.get(safeKey);
            if (entry == null) {
                entry = keyLocker.pool.obtain();
                keyLocker.locks.put(safeKey, entry);
            }
            entry.holders++;
        }
        entry.lock.lock();
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", Log.VERBOSE)) {
                Objects.toString(key);
            }
            try {
                DiskLruCache cache = getOrOpenCache();
                // Another put may have finished this key while this one waited for the lock, so an
                // existing entry ends the put without writing.
                if (cache.k(safeKey) != null) {
                    return;
                }
                DiskLruCache.c editor = cache.h(safeKey);
                // A null editor is reported as two simultaneous puts. The IllegalStateException
                // still passes through the finally block that releases the key.
                if (editor != null) {
                    try {
                        File file = editor.b();
                        // Only when encode returns true is DiskLruCache.a called with true and c
                        // set. A set c stops the cleanup below from calling editor.a().
                        if (writer.encoder.encode(writer.data, file, writer.options)) {
                            DiskLruCache.a(editor.this$0, editor, true);
                            editor.c = true;
                        }
                    } catch (Throwable th) {
                        // On any throwable from encoding, editor.a() runs unless c was set, its
                        // IOException is ignored, and the original throwable is rethrown.
                        if (!editor.c) {
                            try {
                                editor.a();
                            } catch (IOException ignored2) {
                            }
                        }
                        throw th;
                    }
                    if (!editor.c) {
                        try {
                            editor.a();
                        } catch (IOException ignored) {
                        }
                    }
                    return;
                }
                throw new IllegalStateException("Had two simultaneous puts for: " + safeKey);
            } catch (IOException ignored3) {
                Log.isLoggable("DiskLruCacheWrapper", Log.WARN);
                return;
            }
        } finally {
            // Runs on every exit, including the early returns and thrown errors, so each holder
            // increment above is matched.
            this.locker.release(safeKey);
        }
    }
}
