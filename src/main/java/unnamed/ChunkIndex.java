package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import java.util.Arrays;

public final class ChunkIndex implements SeekMap {

    /**
     * The number of chunks in the index.
     */
    public final int length;

    /**
     * The chunk offsets, such that the i'th chunk starts at absolute position offsets[i]
     */
    public final long[] offsets;

    /**
     * The chunk sizes, such that the i'th chunk has size sizes[i]
     */
    public final int[] sizes;

    /**
     * The chunk presentation durations, such that the i'th chunk lasts durationsUs[i]
     */
    public final long[] durationsUs;

    /**
     * The chunk presentation start times, such that the i'th chunk starts at timesUs[i]
     */
    public final long[] timesUs;

    public final long totalDurationUs;

    /**
     * The arrays are stored as given and must all share the length of sizes. The total is the end
     * of the last chunk. For example, timesUs {0, 2000000} and durationsUs {2000000, 1500000} give
     * 3500000. Empty arrays give 0.
     */
    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        this.length = sizes.length;
        if (this.length > 0) {
            this.totalDurationUs = durationsUs[length - 1] + timesUs[length - 1];
        } else {
            this.totalDurationUs = 0;
        }
    }

    /**
     * Always reports the index as seekable.
     */
    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return totalDurationUs;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // With an empty index this throws, because timesUs[chunkIndex] has no element. One seek
        // point is returned when the found chunk starts at or after timeUs or is the last chunk.
        // Otherwise the found chunk and the next one bracket timeUs.
        int chunkIndex = Util.binarySearchFloor(timesUs, timeUs, true, true);
        SeekPoint seekPoint = new SeekPoint(timesUs[chunkIndex], offsets[chunkIndex]);
        if (timesUs[chunkIndex] >= timeUs || chunkIndex == length - 1) {
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        } else {
            SeekPoint nextSeekPoint =
                    new SeekPoint(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
            return new SeekMap.SeekPoints(seekPoint, nextSeekPoint);
        }
    }

    @Override
    public String toString() {
        return "ChunkIndex(length="
                + length
                + ", sizes="
                + Arrays.toString(sizes)
                + ", offsets="
                + Arrays.toString(offsets)
                + ", timeUs="
                + Arrays.toString(timesUs)
                + ", durationsUs="
                + Arrays.toString(durationsUs)
                + ")";
    }

}
