/*
 * Recording sink with no storage: it reports zero capacity and zero count, ignores every consumed
 * sample and event, and peeks null.
 */
package unnamed;

import java.util.List;

public final class EmptyRecordingSink extends RecordingSinkBase {
    @Override
    public final int getCapacity() {
        return 0;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final void consume(long windowStartNanos, long recordingTimeNanos, long recordingInterval, List<? extends RecordingEvent> extraEvents, RecordingSample[] samples) {
    }

    @Override
    public final Object peek() {
        return null;
    }

    /**
     * The type, group and indices go to the base class unchanged.
     */
    public EmptyRecordingSink(int type, RecordingGroup group, int[] indices) {
        super(type, group, indices);
    }
}
