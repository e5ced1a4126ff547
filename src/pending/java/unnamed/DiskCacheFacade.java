/*
 * Adapts DiskLruStore to DiskCacheContract by hashing keys and wrapping the store's editors and
 * snapshots. Switching between an editor and a snapshot for the same entry happens under the
 * store's lock, so the two steps run as one.
 */
package unnamed;

import java.io.IOException;

import kotlin.coroutines.CoroutineContext;

public final class DiskCacheFacade implements DiskCacheContract {
    public final ConfigSourceStore fileSystem;

    public final DiskLruStore cache;

    public DiskCacheFacade(long maxSize, ConfigSourceStore fileSystem, Path2 directory, CoroutineContext cleanupDispatcher) {
        this.fileSystem = fileSystem;
        // The facade builds its own store, using the same file system it exposes through
        // getFileSystem.
        this.cache = new DiskLruStore(maxSize, fileSystem, directory, cleanupDispatcher);
    }

    // Entries are stored under the SHA-256 hex digest of the key.
    @Override
    public final SnapshotEditor openEditor(String key) {
        // Any key, whatever its length, maps to 64 hex characters. A null editor from the store
        // becomes a null result.
        DiskLruStore.StoreEditor editor = this.cache.edit(ByteSequence.Companion.encodeUtf8(key).digest("SHA-256").hex());
        return editor != null ? new SnapshotEditor(editor) : null;
    }

    @Override
    public final CacheSnapshot openSnapshot(String key) {
        // Both lookups use the same hash, so openSnapshot and openEditor on one key reach the same
        // entry.
        DiskLruStore.StoreSnapshot snapshot = this.cache.get(ByteSequence.Companion.encodeUtf8(key).digest("SHA-256").hex());
        return snapshot != null ? new CacheSnapshot(snapshot) : null;
    }

    @Override
    public final ConfigSourceStore getFileSystem() {
        return this.fileSystem;
    }

    public static final class SnapshotEditor implements DiskCacheContract.EntryEditor {
        public final DiskLruStore.StoreEditor entry;

        public SnapshotEditor(DiskLruStore.StoreEditor editor) {
            this.entry = editor;
        }

        @Override
        public final CacheSnapshot commitAndOpenSnapshot() throws IOException {
            DiskLruStore.StoreEditor editor = this.entry;
            DiskLruStore store = editor.this$0;
            DiskLruStore.StoreSnapshot snapshot;
            // Commit and reread happen under one lock, so no other code that synchronizes on it
            // can change the entry in between.
            synchronized (store.lock) {
                editor.complete(true);
                // entry.key is passed straight to store.get without being hashed again.
                snapshot = store.get(editor.entry.key);
            }
            return snapshot != null ? new CacheSnapshot(snapshot) : null;
        }

        @Override
        public final void abort() throws IOException {
            // complete(false) ends the edit without committing it.
            this.entry.complete(false);
        }
    }

    public static final class CacheSnapshot implements DiskCacheContract.EntrySnapshot {
        public final DiskLruStore.StoreSnapshot snapshot;

        public CacheSnapshot(DiskLruStore.StoreSnapshot snapshot) {
            this.snapshot = snapshot;
        }

        @Override
        public final void close() throws IOException {
            this.snapshot.close();
        }

        @Override
        public final SnapshotEditor closeAndOpenEditor() throws IOException {
            DiskLruStore.StoreSnapshot snapshot = this.snapshot;
            DiskLruStore store = snapshot.this$0;
            DiskLruStore.StoreEditor editor;
            // The snapshot is closed and the editor opened as one locked step. If edit returns
            // null, the caller gets null.
            synchronized (store.lock) {
                snapshot.close();
                editor = store.edit(snapshot.entry.key);
            }
            return editor != null ? new SnapshotEditor(editor) : null;
        }

        @Override
        public final Path2 getData() {
            DiskLruStore.StoreSnapshot snapshot = this.snapshot;
            if (!snapshot.closed) {
                // Index 1 of cleanFiles is the data file and index 0 is the metadata file. Both
                // are handed out only while the snapshot is open; otherwise StateChecks.fail is
                // called.
                return snapshot.entry.cleanFiles.get(1);
            }
            StateChecks.fail("snapshot is closed");
            return null;
        }

        @Override
        public final Path2 getMetadata() {
            DiskLruStore.StoreSnapshot snapshot = this.snapshot;
            if (!snapshot.closed) {
                return snapshot.entry.cleanFiles.get(0);
            }
            StateChecks.fail("snapshot is closed");
            return null;
        }
    }
}
