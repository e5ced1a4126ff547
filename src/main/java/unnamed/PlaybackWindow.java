/*
 * Holds a list of media cues together with a start offset, a duration and their combined total.
 */
package unnamed;

import java.util.List;

public final class PlaybackWindow {
    public final long startOffset;
    public final long totalDuration;
    public final long duration;
    public final ImmutableList3<androidx.media3.common.text.Cue> items;

    /**
     * Example: duration 2000 and offset 500 give a total of 2500; if either is unset, the total
     * stays unset instead of adding to the sentinel.
     */
    public PlaybackWindow(long duration, long startOffset, List list) {
        this.items = ImmutableList3.copyOf(list);
        this.duration = duration;
        this.startOffset = startOffset;
        // -9223372036854775807L marks an unset time
        this.totalDuration = (duration == -9223372036854775807L || startOffset == -9223372036854775807L) ? -9223372036854775807L : duration + startOffset;
    }
}
