/*
 * Wraps a buffered source, its metadata and a file-system store behind an open/closed flag guarded
 * by a private lock. getSource hands out the source only while the handle is open. close marks the
 * handle closed and then closes the source, after which any source access throws
 * IllegalStateException.
 */
package unnamed;

import java.io.Closeable;

import kotlin.Unit;

public final class FileSystemResource implements ImageSourceHandle {

    public final ConfigSourceStore fileSystem;
    public final ImageSourceHandle.Holder metadata;
    /**
     * Guards isClosed; every read and write of the flag happens inside a block synchronized on
     * this object.
     */
    public final Object lock;
    public boolean isClosed;

    public final BufferedSource source;

    @Override // unnamed.ImageSourceHandle
    public final ImageSourceHandle.Holder getMetadata() {
        return this.metadata;
    }

    @Override // unnamed.ImageSourceHandle
    public final Path2 getSink() {
        synchronized (this.lock) {
            if (this.isClosed) {
                throw new IllegalStateException("closed");
            }
        }
        return null;
    }

    public FileSystemResource(BufferedSource source, ConfigSourceStore filesystem, ImageSourceHandle.Holder entryMetadata) {
        this.fileSystem = filesystem;
        this.metadata = entryMetadata;
        this.lock = new Object();
        this.source = source;
    }

    @Override // unnamed.ImageSourceHandle
    public final BufferedSource getSource() {
        BufferedSource source;
        synchronized (this.lock) {
            if (this.isClosed) {
                throw new IllegalStateException("closed");
            }
            source = this.source;
            // A handle built with a null source throws a NullPointerException here instead of
            // returning null.
            source.getClass();
        }
        return source;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // Set before the source is closed, so even if closing throws, later source access is
            // still refused.
            this.isClosed = true;
            Closeable sourceBuffer = this.source;
            if (sourceBuffer != null) {
                try {
                    sourceBuffer.close();
                } catch (RuntimeException e) {
                    // Unchecked exceptions from closing propagate, while checked ones are
                    // swallowed.
                    throw e;
                } catch (Exception ignored) { }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override // unnamed.ImageSourceHandle
    public final ConfigSourceStore getFileSystem() {
        return this.fileSystem;
    }
}
