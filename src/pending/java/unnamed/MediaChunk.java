/*
 * Base for a loadable media chunk. It stores the request spec, track type, format, selection
 * reason and data, and start and end times in microseconds. The data source is wrapped in
 * ByteCountingDataSource, and each chunk takes an id from a shared counter at construction.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.Loader;

public abstract class MediaChunk implements Loader.d {
    public final ByteCountingDataSource dataSource;
    public final ChunkSpec dataSpec;
    public final int trackType;
    public final androidx.media3.common.Format trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long loadTaskId;

    public MediaChunk(androidx.media3.datasource.a dataSource, ChunkSpec dataSpec, int i, androidx.media3.common.Format format, int i2, Object obj, long j, long j2) {
        this.dataSource = new ByteCountingDataSource(dataSource);
        this.dataSpec = dataSpec;
        this.trackType = i;
        this.trackFormat = format;
        this.trackSelectionReason = i2;
        this.trackSelectionData = obj;
        this.startTimeUs = j;
        this.endTimeUs = j2;
        // getAndIncrement hands each instance the counter's current value and advances it, so ids
        // follow construction order.
        this.loadTaskId = LoadIds.nextId.getAndIncrement();
    }
}
