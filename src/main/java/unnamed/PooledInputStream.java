/*
 * Forwards every InputStream call to delegate and, for read and skip, stores any IOException in
 * ioException before rethrowing it, so the failure can still be checked after the call returns.
 * release clears both fields and adds the instance to the static POOL for reuse. Any call after
 * release throws NullPointerException because delegate is then null, so release must come last.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class PooledInputStream extends InputStream {
    /**
     * Shared by all instances. Offers happen inside synchronized (POOL) because ArrayDeque is not
     * thread-safe.
     */
    public static final ArrayDeque POOL = new ArrayDeque(0);
    public InputStream delegate;
    /**
     * Holds the last IOException from read or skip. Failures from available, close, mark and reset
     * are not recorded here.
     */
    public IOException ioException;

    public final void release() {
        // Both fields are cleared before the instance enters the pool, so the next user starts
        // with no stream and no stale error.
        ioException = null;
        this.delegate = null;
        ArrayDeque arrayDeque = POOL;
        synchronized (arrayDeque) {
            arrayDeque.offer(this);
        }
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        return delegate.available();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        delegate.close();
    }

    @Override // java.io.InputStream
    public final void mark(int readLimit) {
        delegate.mark(readLimit);
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        delegate.getClass();
        return true;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        try {
            return delegate.read();
        } catch (IOException e) {
            ioException = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final synchronized void reset() throws IOException {
        delegate.reset();
    }

    @Override // java.io.InputStream
    public final long skip(long byteCount) throws IOException {
        try {
            return delegate.skip(byteCount);
        } catch (IOException e) {
            ioException = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return delegate.read(buffer, offset, length);
        } catch (IOException e) {
            ioException = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer) throws IOException {
        try {
            return delegate.read(buffer);
        } catch (IOException e) {
            ioException = e;
            throw e;
        }
    }
}
