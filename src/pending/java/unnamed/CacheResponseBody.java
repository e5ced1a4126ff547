/*
 * Response body that reads a stored file. source() opens the Path2 held in contentType through the
 * ConfigSourceStore, buffers it and caches the result. close() marks the body closed and quietly
 * closes that source and the snapshot Closeable. Once the body is closed, source() and timeout(),
 * and therefore trailers(), throw IllegalStateException. The synchronized methods share the closed
 * flag and the cached source.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class CacheResponseBody extends ResponseBody2 {
    public zni bufferedSource;
    public boolean closed;
    public final String contentLength;
    public final Path2 contentType;
    public final Closeable snapshot;
    public final ConfigSourceStore fileSystem;

    public CacheResponseBody(Path2 contentType, ConfigSourceStore fileSystem, String contentLength, Closeable snapshot) {
        this.contentType = contentType;
        this.fileSystem = fileSystem;
        this.contentLength = contentLength;
        this.snapshot = snapshot;
    }

    @Override
    public final Path2 trailers() {
        // Delegates to timeout(), so it gets the same closed check and returns the same Path2.
        return timeout();
    }

    @Override
    public final synchronized ReadableSource source() throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // Later calls return this same buffered object, so the file is opened at most once per
        // body.
        zni bufferedSource = this.bufferedSource;
        if (bufferedSource != null) {
            return bufferedSource;
        }
        this.bufferedSource = SocketStreams.buffer(this.fileSystem.openSource(this.contentType));
        return this.bufferedSource;
    }

    @Override
    public final synchronized Path2 timeout() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        return this.contentType;
    }

    @Override
    public final ResponseBody2.ResponseContentType contentType() {
        return null;
    }

    @Override
    public final synchronized void close() {
        // The flag is set first so any later source() or timeout() call fails even if nothing had
        // been opened yet.
        this.closed = true;
        zni bufferedSource = this.bufferedSource;
        if (bufferedSource != null) {
            ImageUtils.closeQuietly(bufferedSource);
        }
        Closeable closeable = this.snapshot;
        if (closeable != null) {
            ImageUtils.closeQuietly(closeable);
        }
    }
}
