/*
 * Declares a seek map that also reports a duration, a period position for a given position and a
 * window index, plus a constant placeholder that returns -1 for the duration, 0 for every position
 * and a fixed window index.
 */
package unnamed;

public interface UnsetTimeline extends SeekMap {

    final class Placeholder extends SeekMap.ConstantSeekMap implements UnsetTimeline {

        @Override
        public final long getDurationUs2() {
            return -1L;
        }

        @Override
        public final long getPeriodPositionUs(long position) {
            return 0;
        }

        @Override
        public final int getWindowIndex() {
            return -2147483647;
        }

        public Placeholder(long position) {
            super(position);
        }
    }

    long getDurationUs2();

    long getPeriodPositionUs(long position);

    int getWindowIndex();
}
