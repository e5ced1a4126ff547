/*
 * Downloads one request's byte range into a media cache by running a cache writer on a worker
 * submitted to the executor. download blocks on that worker. When a run fails because a
 * higher-priority task took precedence, it starts a fresh worker, and it stops once a run finishes
 * or cancel has been called. cancel sets a volatile flag and cancels the current worker, so the
 * change is seen across threads. remove deletes the cached data stored under the key derived from
 * the same DataSpec.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.PriorityTaskManager$PriorityTooLowException;
import androidx.media3.datasource.cache.Cache;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class CacheDownloadTask implements Downloader {
    public androidx.media3.exoplayer.offline.b.d downloadListener;
    /**
     * Volatile because cancel reads it on a different thread from download, which replaces it on
     * every retry.
     */
    public volatile SyncTaskRunner currentWorker;
    /**
     * Checked before each attempt. Once it is set, no new worker is started.
     */
    public volatile boolean cancelled;

    public final androidx.media3.datasource.cache.a cache;
    public final DataSpec dataSpec;
    public final CacheWriter cacheWriter;
    public final Executor executor;

    public CacheDownloadTask(DownloadRequest2 request, androidx.media3.datasource.cache.a.a_2 factory, Executor executor, long bytesDownloaded, long contentLength) {
        executor.getClass();
        this.executor = executor;
        DownloadRequest2.Info info = request.info;
        info.getClass();
        Map empty = Collections.EMPTY_MAP;
        Uri uri = info.uri;
        String key = info.key;
        Assertions2.checkNotNull(uri, "The uri must be set.");
        // The DataSpec takes its position and length from the constructor arguments and uses the
        // request's custom key, so the writer and remove address the same cache entry.
        this.dataSpec = new DataSpec(uri, 0L, 1, null, empty, bytesDownloaded, contentLength, key, 4);
        this.cache = factory.b();
        // The progress listener receives this task, which ties the writer's progress reports back
        // to it.
        DownloadProgressListener listener = new DownloadProgressListener(this);
        this.cacheWriter = new CacheWriter(this.cache, this.dataSpec, null, listener);
    }

    @Override
    public final void download(androidx.media3.exoplayer.offline.b.d listener) throws IOException, InterruptedException {
        try {
            // The listener is stored before any worker starts, so progress from the writer can
            // reach it.
            this.downloadListener = listener;
            try {
                boolean finished = false;
                // Retries while the task is pre-empted by a higher-priority one
                while (!finished && !this.cancelled) {
                    this.currentWorker = new SyncTaskRunner(this);
                    this.executor.execute(this.currentWorker);
                    try {
                        // get blocks until the worker ends, and a normal return ends the loop.
                        this.currentWorker.get();
                        finished = true;
                    } catch (ExecutionException e) {
                        Throwable cause = e.getCause();
                        cause.getClass();
                        // Pre-emption by priority is not treated as a failure. The loop starts a
                        // new worker unless cancel was called in the meantime.
                        if (cause instanceof PriorityTaskManager$PriorityTooLowException) {
                            continue;
                        } else if (cause instanceof IOException) {
                            // IO failures keep their type for the caller. Any other cause is
                            // rethrown unchanged.
                            throw ((IOException) cause);
                        } else {
                            int i = Constants.SDK_INT;
                            throw cause;
                        }
                    }
                }
            } finally {
                // Runs on both success and failure, and resets whichever worker ran last.
                CancellableFuture worker = this.currentWorker;
                worker.getClass();
                worker.reset();
            }
        } catch (Throwable th) {
            // Going through rethrow$ lets checked throwables such as InterruptedException leave
            // without being wrapped.
            throw rethrow$(th);
        }
    }

    @Override
    public final void cancel() {
        CancellableFuture worker;
        this.cancelled = true;
        worker = this.currentWorker;
        if (worker != null) {
            // Cancelling with interruption lets a worker that is blocked in I/O stop. A null
            // worker means download has not started one yet.
            worker.cancel(true);
        }
    }

    @Override
    public final void remove() {
        androidx.media3.datasource.cache.a cache = this.cache;
        Cache cacheStore = cache.a;
        CacheKeyProvider keyProvider = cache.e_3;
        DataSpec dataSpec = this.dataSpec;
        // The cache's key provider derives the key from this task's DataSpec, and the key is then
        // handed to the cache store's i method.
        String keyForDataSpec = ((DefaultHolder) keyProvider).getDescription(dataSpec);
        cacheStore.i(keyForDataSpec);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
