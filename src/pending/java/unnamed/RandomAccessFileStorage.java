/*
 * BaseFileHandle backed by one RandomAccessFile. Every operation is synchronized on this object,
 * so a seek and the read or write after it cannot interleave with another thread's call. Flush
 * goes through the file descriptor's sync, and close closes the underlying file.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessFileStorage extends BaseFileHandle {

    public final RandomAccessFile file;

    public RandomAccessFileStorage(boolean readOnly, RandomAccessFile file) {
        super(readOnly);
        this.file = file;
    }

    @Override
    public final synchronized void protectedClose() throws IOException {
        file.close();
    }

    @Override
    public final synchronized void protectedFlush() throws IOException {
        file.getFD().sync();
    }

    @Override
    public final synchronized int protectedRead(long fileOffset, int bufferOffset, byte[] buffer, int size) throws IOException {
        int totalRead;

        // The seek must run in the same synchronized call as the read, since the file pointer is
        // shared.
        file.seek(fileOffset);

        int lastRead = 0;
        // Loops because one read can return fewer bytes than asked. It returns -1 only when end of
        // file comes before any byte; otherwise it returns what it got, so a request for 10 bytes
        // with 6 left returns 6.
        for (totalRead = 0; totalRead < size; totalRead += lastRead) {
            lastRead = file.read(buffer, bufferOffset + totalRead, size - totalRead);
            if (lastRead == -1) {
                if (totalRead == 0) {
                    return -1;
                }
                break;
            }
        }

        return totalRead;
    }

    @Override
    public final synchronized long protectedSize() throws IOException {
        return file.length();
    }

    @Override
    public final synchronized void protectedWrite(long fileOffset, int bufferOffset, byte[] buffer, int size) throws IOException {
        file.seek(fileOffset);

        // Writes all size bytes or throws.
        file.write(buffer, bufferOffset, size);
    }
}
