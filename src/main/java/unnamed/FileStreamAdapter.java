/*
 * Forwards every write and flush to a wrapped FileOutputStream but makes close a no-op, so code
 * that closes this adapter leaves the underlying file stream open and usable.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileStreamAdapter extends OutputStream {
    public final FileOutputStream target;

    public FileStreamAdapter(FileOutputStream fileOutputStream) {
        this.target = fileOutputStream;
    }

    // The wrapped stream is left open
    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        this.target.flush();
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        // getClass throws NullPointerException on a null array before anything reaches the file
        // stream.
        bArr.getClass();
        this.target.write(bArr);
    }

    @Override
    public final void write(int i) throws IOException {
        this.target.write(i);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        // The same null check applies here, and the offset and length go to the target unchanged.
        bArr.getClass();
        this.target.write(bArr, i, i2);
    }
}
