/*
 * A disk cache for map tiles. onResult writes a downloaded tile under the configured cache
 * directory, loadDrawable reads it back and marks it when it is older than maxAgeMillis, and
 * trimCache deletes the oldest files once the tracked size passes maxSize. The static currentSize
 * is a running byte total shared by all instances: accumulateSize adds a directory tree to it,
 * writes add to it and deletions subtract from it. onCancel interrupts the worker thread.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.NoSuchElementException;

public final class FileCache implements ResultCallback6 {
    /**
     * Holds only what accumulateSize and successful writes have added, minus what trimCache
     * deleted.
     */
    public static long currentSize;
    public static boolean debug;
    public WorkerThread worker;
    /**
     * A tile counts as stale once its modification time is more than this many milliseconds in the
     * past.
     */
    public long maxAgeMillis;

    /**
     * Does not reset currentSize first, so each call adds on top of the current total.
     */
    public static void accumulateSize(File file) {
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                if (file2.isFile()) {
                    currentSize += file2.length();
                }
                if (file2.isDirectory()) {
                    // Only descend into directories whose canonical parent is this directory, so links are skipped
                    boolean isLink = true;
                    try {
                        // If a canonical path can't be resolved, isLink stays true and the
                        // directory is skipped.
                        isLink = !file.getCanonicalPath().equals(file2.getCanonicalFile().getParent());
                    } catch (IOException | NoSuchElementException unused) {
                    }
                    if (!isLink) {
                        accumulateSize(file2);
                    }
                }
            }
        }
    }

    public static void trimCache() {
        // Locks on the directory object that the config returns, so trims that get the same object
        // run one at a time.
        synchronized (((CacheConfig) ConfigHolder.get()).cacheDir(null)) {
            // Deletes oldest first until the size is at or below maxSize: with a 100 MB limit, 120
            // MB tracked and 5 MB files, the four oldest files go.
            if (currentSize > ((CacheConfig) ConfigHolder.get()).maxSize) {
                long j = ((CacheConfig) ConfigHolder.get()).maxSize;
                ArrayList listCacheFiles = listCacheFiles(((CacheConfig) ConfigHolder.get()).cacheDir(null));
                File[] fileArr = (File[]) listCacheFiles.toArray(new File[0]);
                // Oldest files first
                Arrays.sort(fileArr, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        return Long.valueOf(file1.lastModified()).compareTo(Long.valueOf(file2.lastModified()));
                    }
                });
                for (File file : fileArr) {
                    if (currentSize <= ((CacheConfig) ConfigHolder.get()).maxSize) {
                        break;
                    }
                    long length = file.length();
                    // A failed delete leaves currentSize as it was, and the loop moves on to the
                    // next file.
                    if (file.delete()) {
                        if (((CacheConfig) ConfigHolder.get()).debug) {
                            String absolutePath = file.getAbsolutePath();
                        }
                        currentSize -= length;
                    }
                }
            }
        }
    }

    /**
     * Recurses into every subdirectory, unlike accumulateSize, which skips directories whose
     * canonical parent differs.
     */
    public static ArrayList listCacheFiles(File file) {
        ArrayList arrayList = new ArrayList();
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                if (file2.isFile()) {
                    arrayList.add(file2);
                }
                if (file2.isDirectory()) {
                    arrayList.addAll(listCacheFiles(file2));
                }
            }
        }
        return arrayList;
    }

    /**
     * The file name is the string tileSource.c returns for j, with .tile appended, inside the
     * cache directory.
     */
    public static File getTileFile(org.osmdroid.tileprovider.tilesource.a tileSource, long j) {
        return new File(((CacheConfig) ConfigHolder.get()).cacheDir(null), tileSource.c(j).concat(".tile"));
    }

    /**
     * Returns null when there is no file; otherwise it returns the drawable, which may itself be
     * null. A tile modified two days ago with a one-day maxAgeMillis is still returned, but with
     * state set to {-2}.
     */
    public final Drawable loadDrawable(org.osmdroid.tileprovider.tilesource.a tileSource, long j) throws Exception {
        File file = getTileFile(tileSource, j);
        if (!file.exists()) {
            return null;
        }
        TileDrawable drawable = tileSource.getDrawable(file.getPath());
        long currentTimeMillis = System.currentTimeMillis();
        if (file.lastModified() < currentTimeMillis - this.maxAgeMillis && drawable != null) {
            if (((CacheConfig) ConfigHolder.get()).verbose) {
                TileLogger.log(j);
            }
            drawable.state = new int[]{-2};
        }
        return drawable;
    }

    @Override
    public final void onCancel() {
        WorkerThread workerThread = this.worker;
        if (workerThread != null) {
            try {
                workerThread.interrupt();
            } catch (Throwable unused) {
            }
        }
    }

    @Override
    public final boolean onResult(TileSource tileSource, long j, ByteArrayInputStream byteArrayInputStream, Long l) {
        File file = getTileFile(tileSource, j);
        if (((CacheConfig) ConfigHolder.get()).debug) {
            file.getAbsolutePath();
        }
        File file2 = file.getParentFile();
        if (!file2.exists() && !file2.mkdirs()) {
            if (((CacheConfig) ConfigHolder.get()).verbose) {
                file2.toString();
            }
            try {
                Thread.sleep(500L);
            } catch (InterruptedException unused) {
            }
            if (!file2.exists()) {
                if (((CacheConfig) ConfigHolder.get()).verbose) {
                    file2.toString();
                }
                return false;
            }
            if (((CacheConfig) ConfigHolder.get()).verbose) {
                file2.toString();
            }
        }
        BufferedOutputStream bufferedOutputStream = null;
        try {
            // Copies the stream in 8 KB chunks and counts the bytes written.
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file.getPath()), 8192);
            byte[] bArr = new byte[8192];
            long j2 = 0;
            while (true) {
                int read = byteArrayInputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                bufferedOutputStream.write(bArr, 0, read);
                j2 += (long) read;
            }
            // The bytes just written are counted; once the total exceeds trimThreshold, trimCache
            // brings it back toward maxSize.
            currentSize += j2;
            if (currentSize > ((CacheConfig) ConfigHolder.get()).trimThreshold) {
                trimCache();
            }
        } catch (IOException unused2) {
            int failures = CacheStats.failures;
            return false;
        } finally {
            // Runs on every path, including the early false return.
            if (bufferedOutputStream != null) {
                FileCacheKt.closeQuietly(bufferedOutputStream);
            }
        }
        return true;
    }
}
