/*
 * Downloads a segmented stream into a cache and can remove it again. download() fetches the
 * manifest through the executor, optionally narrows it by stream keys, asks the subclass for
 * segments, sorts and merges contiguous ones, and drops those already fully cached. It then
 * submits one DownloadTask per remaining segment, recycling buffers and data sources of finished
 * tasks. Running tasks sit in activeTasks, whose lock is shared by addTask, cancel and the remove
 * helpers, so cancel() from another thread stops current and later submissions. remove() lists
 * segments on the calling thread and passes each segment's cache key, then the manifest's, to
 * cache.i.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.PriorityTaskManager$PriorityTooLowException;
import androidx.media3.common.StreamKey;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser;

import java.util.Objects;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public abstract class SegmentDownloader<M extends HlsManifest<M>> implements Downloader {
    public final DataSpec dataSpec;
    public final Cache cache;
    /**
     * getDescription on this yields the string used as the cache key of a DataSpec, both for cache
     * lookups and for grouping segments in mergeAdjacentSegments.
     */
    public final DifferenceBlendProvider cacheKeyFactory;
    public final androidx.media3.datasource.cache.a.a_2 cacheFactory;
    public final long startOffset;
    public final long endOffset;
    public final ArrayList<StreamKey> streamKeys;
    public final Executor executor;
    /**
     * Submitted, not yet collected tasks; addTask, cancel, removeTaskAt and removeTask all
     * synchronize on this list.
     */
    public final ArrayList<CancellableFuture<?, ?>> activeTasks;
    public final HlsPlaylistParser hlsPlaylistParser;
    /**
     * Passed to mergeAdjacentSegments as the largest start-offset distance that still allows a
     * merge.
     */
    public final long progressUpdateIntervalMs;

    /**
     * Volatile so a cancel() on another thread is seen by the download and fetchManifest loops
     * without taking the lock.
     */
    public volatile boolean cancelled;

    public abstract static class Builder<M extends HlsManifest<M>> implements DownloaderFactory {
        public long progressUpdateIntervalMs;
        public final androidx.media3.datasource.cache.a.a_2 cacheFactory;
        public final HlsPlaylistParser hlsPlaylistParser;
        public Executor executor;
        public long durationUs;

        public Builder(androidx.media3.datasource.cache.a.a_2 cacheFactory, HlsPlaylistParser hlsPlaylistParser) {
            this.cacheFactory = cacheFactory;
            this.hlsPlaylistParser = hlsPlaylistParser;
            this.executor = new DirectExecutor();
            this.durationUs = -9223372036854775807L;
        }
    }

    /**
     * Builds the request for the manifest itself with an empty header map; a null uri fails with
     * the given message.
     */
    public static DataSpec createDataSpec(Uri x) {
        Map<String, String> spec = Collections.emptyMap();
        Assertions2.checkNotNull(x, "The uri must be set.");
        return new DataSpec(x, 0L, 1, null, spec, 0L, -1L, null, 1);
    }

    /**
     * Unit of download work: a DataSpec plus the startOffset used for ordering and for the merge
     * window.
     */
    public static final class Segment implements Comparable {
        public final long startOffset;
        public final DataSpec dataSpec;

        public Segment(long startOffset, DataSpec dataSpec) {
            this.startOffset = startOffset;
            this.dataSpec = dataSpec;
        }

        @Override
        public final int compareTo(Object o) {
            Segment other = (Segment) o;
            // Long.compare avoids the overflow that subtracting two longs could cause, giving
            // ascending startOffset order.
            return Long.compare(startOffset, other.startOffset);
        }
    }

    /**
     * Tracks progress across all segment tasks; it starts from the bytes and segments already
     * found in the cache, so reports include earlier work.
     */
    public static final class ProgressTracker implements CacheWriter.ProgressListener {
        public final androidx.media3.exoplayer.offline.b.d listener;
        public final long contentLength;
        public final int segmentCount;
        public long bytesDownloaded;
        public int segmentsDownloaded;

        public ProgressTracker(androidx.media3.exoplayer.offline.b.d listener, long contentLength, int segmentCount, long bytesDownloaded, int segmentsDownloaded) {
            this.listener = listener;
            this.contentLength = contentLength;
            this.segmentCount = segmentCount;
            this.bytesDownloaded = bytesDownloaded;
            this.segmentsDownloaded = segmentsDownloaded;
        }

        @Override
        public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
            // Only newBytesCached is added, so bytes already reported by earlier calls are not
            // counted twice.
            long totalBytes = this.bytesDownloaded + newBytesCached;
            this.bytesDownloaded = totalBytes;
            listener.b(this.contentLength, totalBytes, getPercent());
        }

        public final float getPercent() {
            long length = this.contentLength;
            // Uses bytes over contentLength when that length is neither -1 nor 0, else segments
            // over segmentCount, else -1.0f. For example, an unknown length with 3 of 12 segments
            // done falls back to the segment ratio.
            if (length != -1 && length != 0) {
                return Constants.percentFloat(bytesDownloaded, length);
            }
            int count = this.segmentCount;
            if (count != 0) {
                return Constants.percentFloat(segmentsDownloaded, count);
            }
            return -1.0f;
        }
    }

    /**
     * Downloads one Segment through its own CacheWriter, which is bound to that segment's
     * DataSpec, buffer and tracker at construction.
     */
    public static final class DownloadTask extends CancellableFuture {
        public final Segment segment;
        public final androidx.media3.datasource.cache.a dataSource;
        public final ProgressTracker progress;
        public final byte[] buffer;
        public final CacheWriter writer;

        public DownloadTask(Segment segment, androidx.media3.datasource.cache.a dataSource, ProgressTracker progress, byte[] buffer) {
            this.segment = segment;
            this.dataSource = dataSource;
            this.progress = progress;
            this.buffer = buffer;
            this.writer = new CacheWriter(dataSource, segment.dataSpec, buffer, progress);
        }

        @Override
        public final Object compute() throws Exception {
            // The segment count rises and a report goes out only after cache() returns, so a
            // failed write is never counted as done.
            this.writer.cache();
            ProgressTracker progressTracker = this.progress;
            // A null tracker is allowed and just skips reporting.
            if (progressTracker != null) {
                progressTracker.segmentsDownloaded++;
                progressTracker.listener.b(progressTracker.contentLength, progressTracker.bytesDownloaded, progressTracker.getPercent());
            }
            return null;
        }

        @Override
        public final void onCancel() {
            // Raising isCanceled lets a cache() call already in progress observe cancellation,
            // alongside the future's own cancel.
            this.writer.isCanceled = true;
        }
    }

    /**
     * Copies the request's stream keys so later changes to the request do not affect this
     * downloader. The getClass calls throw NullPointerException on null params or cache.
     */
    public SegmentDownloader(DownloadRequest2 downloadRequest, HlsPlaylistParser hlsPlaylistParser, androidx.media3.datasource.cache.a.a_2 downloaderConstructorHelper, Executor executor, long startOffset, long endOffset) {
        DownloadRequest2.Params params = downloadRequest.params;
        DownloadRequest2.Params downloadRequestParams = params;
        params.getClass();
        this.dataSpec = createDataSpec(params.uri);
        this.hlsPlaylistParser = hlsPlaylistParser;
        this.streamKeys = new ArrayList<>(downloadRequestParams.streamKeys);
        this.cacheFactory = downloaderConstructorHelper;
        this.executor = executor;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        Cache cache = downloaderConstructorHelper.a;
        cache.getClass();
        this.cache = cache;
        this.cacheKeyFactory = DefaultHolder.instance;
        this.activeTasks = new ArrayList<>();
        // 20000 ms converted with Constants.msToUs becomes the merge window.
        this.progressUpdateIntervalMs = Constants.msToUs(20000L);
    }

    @Override
    public final void download(androidx.media3.exoplayer.offline.b.d progressListener) throws IOException, InterruptedException {

        boolean initialStatusKnown;
        ArrayDeque<Segment> pendingSegments = new ArrayDeque<>();
        ArrayDeque<DownloadTask> reusableTasks = new ArrayDeque<>();

        try {
            // A non-empty stream-key list means the manifest is narrowed with withStreamKeys
            // before segments are taken from it.
            initialStatusKnown = !streamKeys.isEmpty();
            androidx.media3.datasource.cache.a dataSource = cacheFactory.b();
            // false routes the fetch through the executor and activeTasks, so cancel() can stop it
            // and priority rejections are retried.
            M manifest = fetchManifest(dataSource, dataSpec, false);
            if (initialStatusKnown) {
                manifest = (M) manifest.withStreamKeys(streamKeys);
            }
            ArrayList<Segment> segments = getSegments(dataSource, manifest, false);
            // Merging relies on startOffset order, and remaining segments are downloaded in that
            // order.
            Collections.sort(segments);
            mergeAdjacentSegments(segments, cacheKeyFactory, progressUpdateIntervalMs);
            // Counted after merging, so segment-based percentages use merged units.
            int totalSegments = segments.size();

            long contentLength = 0L;
            long bytesDownloaded = 0L;
            int segmentsDownloaded = 0;

            // Walking backwards lets segments.remove(i) drop a finished segment without shifting
            // entries still to be visited.
            for (int i = segments.size() - 1; i >= 0; i--) {
                Segment segment = segments.get(i);
                DataSpec segmentDataSpec = segment.dataSpec;

                String cacheKey = cacheKeyFactory.getDescription(segmentDataSpec);
                long length = segmentDataSpec.length;
                // An unknown length (-1) is filled from the content length recorded in the cache
                // for this key, if any. For example, a recorded 1000 with position 400 gives 600.
                if (length == -1) {
                    long currentLength = ContentLengths.getContentLength(cache.a(cacheKey));
                    if (currentLength != -1) {
                        length = currentLength - segmentDataSpec.position;
                    }
                }
                // The returned count is added to the downloaded total; when it equals the known
                // length, the segment counts as done and is dropped.
                long bytesCached = cache.f(segmentDataSpec.position, length, cacheKey);
                bytesDownloaded += bytesCached;
                if (length != -1) {
                    if (length == bytesCached) {
                        segmentsDownloaded++;
                        segments.remove(i);
                    }
                    // Once any segment has an unknown length, contentLength stays -1. For example,
                    // lengths 200, unknown, 100 (visited in that order) give 200, -1, -1, and
                    // getPercent then falls back to segments.
                    if (contentLength != -1) {
                        contentLength += length;
                    }
                } else {
                    contentLength = -1;
                }
            }


            // Seeded with the cached totals so the first report already reflects work done by
            // earlier runs.
            ProgressTracker progress = new ProgressTracker(progressListener, contentLength, totalSegments, bytesDownloaded, segmentsDownloaded);
            pendingSegments.addAll(segments);
            // Also stops when cancel() sets the flag; the finally block then cancels whatever is
            // still running.
            while (!cancelled && !pendingSegments.isEmpty()) {
                byte[] buffer;
                DownloadTask task;
                androidx.media3.datasource.cache.a taskDataSource;
                // A collected task's data source and buffer are reused, so new ones are made only
                // when no finished task waits to be recycled.
                if (!reusableTasks.isEmpty()) {
                    task = reusableTasks.removeFirst();
                    taskDataSource = task.dataSource;
                    buffer = task.buffer;
                } else {
                    // Create new resources
                    taskDataSource = cacheFactory.b();
                    // A fresh 131072-byte (128 KiB) copy buffer.
                    buffer = new byte[131072];
                    task = null;
                }
                Segment nextSegment = pendingSegments.removeFirst();
                // A new DownloadTask is always built, since its CacheWriter is fixed to one
                // segment's DataSpec.
                task = new DownloadTask(nextSegment, taskDataSource, progress, buffer);
                // addTask throws InterruptedException once cancel() has run, so nothing new is
                // submitted after cancellation.
                addTask(task);

                executor.execute(task);

                // Clean up completed tasks
                for (int i = activeTasks.size() - 1; i >= 0; i--) {
                    DownloadTask activeTask = (DownloadTask) activeTasks.get(i);
                    // While segments remain, only tasks with an open doneLatch are collected. Once
                    // the queue is empty, every task is waited on with get(), so download returns
                    // only after all writes finish.
                    if (pendingSegments.isEmpty() || activeTask.doneLatch.isOpen()) {
                        try {
                            // get() rethrows a task failure as ExecutionException; on success the
                            // task leaves activeTasks and its resources go to reusableTasks.
                            activeTask.get();
                            removeTaskAt(i);
                            reusableTasks.addLast(activeTask);
                        } catch (ExecutionException e) {
                            Throwable cause = e.getCause();
                            cause.getClass();
                            // A priority rejection is not fatal: the segment returns to the front
                            // of the queue, which keeps the outer loop going to retry it.
                            if (cause instanceof PriorityTaskManager$PriorityTooLowException) {
                                pendingSegments.addFirst(activeTask.segment);
                                removeTaskAt(i);
                                reusableTasks.addLast(activeTask);
                            } else if (cause instanceof IOException) {
                                // Any other failure ends the download, and the finally block
                                // cancels the remaining tasks.
                                throw (IOException) cause;
                            } else {
                                throw sneakyThrow(cause);
                            }
                        }
                    }
                }

                // Waits, ignoring interrupts, on the startLatch of the task just submitted before
                // the next segment is taken.
                task.startLatch.blockUninterruptible();
            }

        } finally {
            // Ensure all tasks are cancelled and cleaned up
            for (int i = 0; i < activeTasks.size(); i++) {
                ((CancellableFuture) activeTasks.get(i)).cancel(true);
            }

            // Walked from the end so removeTaskAt(i) does not shift entries still to be reset;
            // this runs on success, failure and cancellation alike.
            for (int i = activeTasks.size() - 1; i >= 0; i--) {
                activeTasks.get(i).reset();
                removeTaskAt(i);
            }
        }
    }

    /**
     * Subclasses list the segments of a manifest; download passes false and remove passes true as
     * the last argument.
     */
    public abstract ArrayList<Segment> getSegments(androidx.media3.datasource.cache.a dataSource, M manifest, boolean z) throws IOException, InterruptedException;

    /**
     * Checking cancelled under the same lock cancel() uses means a task is either in the list when
     * cancel iterates, or rejected here.
     */
    public final <T> void addTask(CancellableFuture<T, ?> task) throws InterruptedException {
        synchronized (activeTasks) {
            if (cancelled) {
                // We've been cancelled globally.
                throw new InterruptedException();
            }
            activeTasks.add(task);
        }
    }

    @Override
    public final void cancel() {
        // Setting the flag and cancelling under one lock pairs with addTask so no task added
        // concurrently escapes cancellation.
        synchronized (activeTasks) {
            cancelled = true;
            for (int i = 0; i < activeTasks.size(); i++) {
                activeTasks.get(i).cancel(true);
            }
        }
    }

    public final M fetchManifest(androidx.media3.datasource.cache.a dataSource, DataSpec dataSpec, boolean z) throws InterruptedException, IOException {
        ManifestTask task = new ManifestTask(this, dataSource, dataSpec);
        // With z true the task runs once on the calling thread, outside activeTasks, with no retry
        // and no cancelled check.
        if (z) {
            task.run();
            try {
                return (M) task.get();
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                cause.getClass();
                if (cause instanceof IOException) {
                    throw (IOException) cause;
                }
                int sdkInt = Constants.sdkInt;
                throw sneakyThrow(e);
            }
        }
        // Each pass registers the task, submits it and blocks on its result; a priority rejection
        // leads to another pass unless cancelled.
        while (!cancelled) {
            addTask(task);
            executor.execute(task);
            try {
                M result = (M) task.get();
                return result;
            } catch (ExecutionException e2) {
                Throwable cause2 = e2.getCause();
                cause2.getClass();
                // Only a priority rejection loops round; IOException is rethrown as is and
                // anything else escapes unchecked through sneakyThrow.
                if (!(cause2 instanceof PriorityTaskManager$PriorityTooLowException)) {
                    if (cause2 instanceof IOException) {
                        throw (IOException) cause2;
                    }
                    int sdkInt = Constants.sdkInt;
                    throw sneakyThrow(e2);
                }
            } finally {
                // Resetting and unregistering after every attempt lets the same ManifestTask be
                // submitted again on the next pass.
                task.reset();
                removeTask(task);
            }
        }
        // Reached only when the cancelled flag was set before or between attempts.
        throw new InterruptedException();
    }

    /**
     * Index-based removal under the list lock, used by download where the index is already known.
     */
    public final void removeTaskAt(int i) {
        synchronized (activeTasks) {
            activeTasks.remove(i);
        }
    }

    public final void removeTask(ManifestTask task) {
        synchronized (activeTasks) {
            activeTasks.remove(task);
        }
    }

    /**
     * Compacts the list in place, folding each segment into the latest kept segment with the same
     * cache key when their byte ranges join and their starts lie within maxMergedDurationUs.
     */
    public static void mergeAdjacentSegments(ArrayList<Segment> list, DifferenceBlendProvider cacheKeyFactory, long maxMergedDurationUs) {
        // Maps each cache key to the compacted index of the latest kept segment with that key.
        Map<String, Integer> indices = new HashMap<>();
        int nextIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            Segment segment = list.get(i);
            DataSpec dataSpec = segment.dataSpec;
            String key = cacheKeyFactory.getDescription(dataSpec);

            Segment previousMatchingSegment = null;
            Integer previousMatchingIndex = indices.get(key);
            if (previousMatchingIndex != null) {
                previousMatchingSegment = list.get(previousMatchingIndex);
            }

            boolean isMergeable = false;
            if (previousMatchingSegment != null) {
                // The window is measured from the kept segment's startOffset, which a merge
                // preserves, so a chain stops growing once a segment starts beyond first start
                // plus maxMergedDurationUs.
                long previousEnd = previousMatchingSegment.startOffset + maxMergedDurationUs;
                if (segment.startOffset <= previousEnd) {
                    DataSpec previousDataSpec = previousMatchingSegment.dataSpec;
                    long previousLength = previousDataSpec.length;
                    // Needs the same uri, a known earlier length, byte-contiguous positions, and
                    // equal key, flags, method and headers; an unknown earlier length blocks
                    // further merges.
                    if (previousDataSpec.uri.equals(dataSpec.uri) && previousLength != -1 && previousDataSpec.position + previousLength == dataSpec.position && Objects.equals(previousDataSpec.key, dataSpec.key) && previousDataSpec.flags == dataSpec.flags && previousDataSpec.httpMethod == dataSpec.httpMethod && previousDataSpec.httpRequestHeaders.equals(dataSpec.httpRequestHeaders)) {
                        isMergeable = true;
                    }
                }
            }

            if (isMergeable) {
                previousMatchingSegment.getClass();
                // For example, kept position 0 length 100 plus next position 100 length 50 gives
                // length 150. An unknown next length makes the merged length -1.
                Segment mergedSegment = new Segment(previousMatchingSegment.startOffset, previousMatchingSegment.dataSpec.subrange(0L, dataSpec.length == -1 ? -1 : previousMatchingSegment.dataSpec.length + dataSpec.length));
                list.set(previousMatchingIndex.intValue(), mergedSegment);
            } else {
                // Kept segments are written to nextIndex, which never exceeds i, so unvisited
                // entries are not overwritten; a later segment with this key now merges into this
                // one.
                indices.put(key, nextIndex);
                list.set(nextIndex, segment);
                nextIndex++;
            }
        }
        // Entries from nextIndex onward are stale leftovers of the compaction and are cut off.
        Constants.removeRange(list, nextIndex, list.size());
    }

    @Override
    public final void remove() {
        // SegmentDownloader.this is the same object as this in this method.
        Cache cache = SegmentDownloader.this.cache;
        DifferenceBlendProvider differenceBlendProvider = SegmentDownloader.this.cacheKeyFactory;
        DataSpec dataSpec = SegmentDownloader.this.dataSpec;
        androidx.media3.datasource.cache.a.a_2 factory = SegmentDownloader.this.cacheFactory;
        androidx.media3.datasource.cache.a dataSource = factory.c(null, factory.e | 1, -4000);
        try {
            // true makes fetchManifest run on this thread, so removal depends on neither the
            // executor nor the cancelled flag.
            M unparsedManifest = SegmentDownloader.this.fetchManifest(dataSource, dataSpec, true);
            ArrayList<Segment> segments = SegmentDownloader.this.getSegments(dataSource, unparsedManifest, true);

            for (int i = 0; i < segments.size(); i++) {
                cache.i(differenceBlendProvider.getDescription(segments.get(i).dataSpec));
            }
        } catch (InterruptedException e) {
            // Restoring the interrupt status leaves it visible to the caller, since the exception
            // is not rethrown.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            // Segments that cannot be listed are left in place; the manifest entry is still removed.
        } finally {
            // Runs in finally, so the manifest's key is passed to cache.i even when listing or
            // per-segment calls fail.
            cache.i(differenceBlendProvider.getDescription(dataSpec));
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
