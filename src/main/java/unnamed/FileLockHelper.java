/*
 * Serializes work under a name. Instances built with the same name share one ReentrantLock from a
 * static registry, so threads in this process exclude each other. lock(true) also tries to take an
 * exclusive lock on the file "<name>.lck" in the given directory. Pair each lock call with
 * unlock() on the same instance, which closes the file channel and so drops the file lock, then
 * releases the in-process lock.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class FileLockHelper {
    /**
     * Shared by all instances and guarded by synchronizing on the map itself; the constructor only
     * adds entries.
     */
    public static final HashMap lockRegistry = new HashMap();
    public final boolean processLock;
    public final File lockFile;

    public FileChannel fileChannel;
    public final Lock lock;

    public FileLockHelper(String str, File file, boolean z) {
        this.processLock = z;
        this.lockFile = file != null ? new File(file, str.concat(".lck")) : null;
        HashMap hashMap = lockRegistry;
        Lock namedLock;
        synchronized (hashMap) {
            Object existing = hashMap.get(str);
            if (existing == null) {
                existing = new ReentrantLock();
                hashMap.put(str, existing);
            }
            namedLock = (Lock) existing;
        }
        this.lock = namedLock;
    }

    public final void lock(boolean z) {
        // Taken first and kept even when the file lock fails, so unlock() is still required.
        this.lock.lock();
        if (!z) {
            return;
        }
        File lockDirectory = this.lockFile;
        try {
            if (lockDirectory == null) {
                throw new IOException("No lock directory was provided.");
            }
            File parent = lockDirectory.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            FileOutputStream stream = new FileOutputStream(lockDirectory);
            FileChannel channel = stream.getChannel();
            try {
                channel.lock();
            } catch (IOException e) {
                stream.close();
                throw e;
            }
            this.fileChannel = channel;
        } catch (IOException e) {
            this.fileChannel = null;
        }
    }

    public final void unlock() {
        try {
            FileChannel fileChannel = this.fileChannel;
            if (fileChannel != null) {
                fileChannel.close();
            }
        } catch (IOException ignored) {
        }
        this.lock.unlock();
    }
}
