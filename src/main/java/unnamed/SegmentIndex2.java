/*
 * Indexes chunks by the first entry of their time array, in insertion order; for a given start
 * time only the first chunk added is kept.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SegmentIndex2 {
    public final LinkedHashMap<Long, ChunkIndex> chunksByStartTime = new LinkedHashMap<>();

    public final void add(ChunkIndex chunkIndex) {
        // An empty time array has no start time, so such a chunk is silently ignored.
        if (chunkIndex.timesUs.length > 0) {
            Long l = chunkIndex.timesUs[0];
            if (!this.chunksByStartTime.containsKey(l)) {
                this.chunksByStartTime.put(chunkIndex.timesUs[0], chunkIndex);
            }
        }
    }
}
