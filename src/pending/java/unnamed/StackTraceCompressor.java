/*
 * Shortens a stack trace by limiting each run of frames that repeats back to back to at most ten
 * consecutive copies. It scans once and remembers the last index at which each frame was seen. A
 * frame seen before marks a candidate cycle whose length is the distance back to that index, and
 * the cycle is confirmed by comparing it frame by frame with the run just before it. Output is
 * built in a scratch array and trimmed only if any frame was dropped.
 */
package unnamed;

import java.util.HashMap;

public final class StackTraceCompressor implements StackTraceFilter {
    public static final int NONE = 0;
    public static final StackTraceTrimmer ELEMENT_FILTER = new StackTraceTrimmer(new StackTraceCompressor());
    public static final StackTraceMarker FRAME_MARKER = new StackTraceMarker();

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        // Maps each frame to the latest index at which the loop visited it; frames inside a
        // skipped run are not recorded, only the first frame of that run.
        HashMap map = new HashMap<>();
        StackTraceElement[] stackTraceElementArr = new StackTraceElement[stackTrace.length];
        int count = 0;
        // Counts the copies of the current cycle, including the first one, and is reset to 1 by
        // every frame that is emitted on its own.
        int repeats = 1;
        int last;
        for (int index = 0; index < stackTrace.length; index = last + 1) {
            StackTraceElement stackTraceElement = stackTrace[index];
            Integer num = (Integer) map.get(stackTraceElement);
            single: {
                if (num != null) {
                    int firstIndex = num;
                    int period = index - firstIndex;
                    // The candidate repeat must fit in the frames that remain; otherwise the frame
                    // is emitted on its own.
                    if (index + period <= stackTrace.length) {
                        int offset = 0;
                        while (true) {
                            // Reaching the end of the loop means every frame of the run matched
                            // the run before it.
                            if (offset >= period) {
                                // The frames since the earlier occurrence repeat; keep the run only while fewer than 10 were kept
                                int runLength = index - num.intValue();
                                if (repeats < 10) {
                                    System.arraycopy(stackTrace, index, stackTraceElementArr, count, runLength);
                                    count += runLength;
                                    repeats++;
                                }
                                runLength--;
                                // last points at the final frame of the run, so the next iteration
                                // starts just after it whether or not the run was copied.
                                last = runLength + index;
                                break single;
                            }
                            // A mismatch leaves the loop and falls through to emitting a single
                            // frame.
                            if (!stackTrace[firstIndex + offset].equals(stackTrace[index + offset])) {
                                break;
                            }
                            offset++;
                        }
                    }
                }
                // Emitting a single frame breaks any cycle, which is why the repeat count goes
                // back to 1.
                stackTraceElementArr[count] = stackTrace[index];
                count++;
                repeats = 1;
                last = index;
            }
            map.put(stackTraceElement, index);
        }
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[count];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, count);
        // Example: a two-frame cycle A B repeated twelve times (24 frames) comes out as ten copies
        // (20 frames); when nothing is dropped, the input array itself is returned.
        return count < stackTrace.length ? stackTraceElementArr2 : stackTrace;
    }
}
