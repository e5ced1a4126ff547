/*
 * Byte output stream that takes its backing arrays from a shared pool and gives them back on
 * growth, close or finalization.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    public final BufferPool pool;

    public PooledByteArrayOutputStream(BufferPool bufferPool, int initialSize) {
        this.pool = bufferPool;
        // Asks the pool for at least 256 bytes, even when a smaller initial size is given.
        this.buf = this.pool.get(Math.max(initialSize, 256));
    }

    @Override // java.io.ByteArrayOutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.pool.release(this.buf);
        this.buf = null;
        super.close();
    }

    // Swaps in a pooled buffer of twice the needed size when the current one is too small.
    public final void ensureCapacity(int minimumCapacity) {
        if (this.count + minimumCapacity > this.buf.length) {
            BufferPool bufferPool = this.pool;
            // Example: 250 bytes held, a 256-byte buffer and a 10-byte write give 260 > 256, so a
            // 520-byte buffer is taken, 250 bytes are copied and the old buffer is released.
            byte[] bufferNew = bufferPool.get((this.count + minimumCapacity) * 2);
            System.arraycopy(this.buf, 0, bufferNew, 0, this.count);
            bufferPool.release(this.buf);
            this.buf = bufferNew;
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        this.pool.release(this.buf);
    }

    @Override // java.io.ByteArrayOutputStream
    public final synchronized void write(int b) {
        ensureCapacity(1);
        super.write(b);
    }

    @Override // java.io.ByteArrayOutputStream
    public final synchronized void write(byte[] b, int off, int len) {
        ensureCapacity(len);
        super.write(b, off, len);
    }
}
