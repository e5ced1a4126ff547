/*
 * Immutable chapter frame with the fixed id "CHAP" that holds a chapter id, start and end frame
 * numbers, start and end times in milliseconds, and nested frames. Equality covers every field,
 * while the hash covers all fields except the nested frames.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterFrame extends NamedStreamSource {
    public final String chapterId;
    public final int startFrame;
    public final int endFrame;
    public final long startTimeMs;
    public final long endTimeMs;
    public final NamedStreamSource[] subFrames;

    public ChapterFrame(String chapterId, int startFrame, int endFrame, long startTimeMs, long endTimeMs, NamedStreamSource[] subFrames) {
        super("CHAP");
        this.chapterId = chapterId;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.subFrames = subFrames;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = obj.getClass();
                if (ChapterFrame.class == cls) {
                    ChapterFrame chap = (ChapterFrame) obj;
                    // Arrays.equals compares the subFrames entries pairwise with their own equals,
                    // so two frames whose distinct arrays hold equal sub-frames still match;
                    // chapterId must be non-null or this throws.
                    if (startFrame == chap.startFrame && endFrame == chap.endFrame && startTimeMs == chap.startTimeMs && endTimeMs == chap.endTimeMs && chapterId.equals(chap.chapterId) && Arrays.equals(subFrames, chap.subFrames)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Times are cast to int, keeping only their low 32 bits; leaving subFrames out still gives
        // equal frames equal hashes, since equals checks every field used here.
        int hashCode = (((17 * 31) + startFrame) * 31 + endFrame) * 31;
        return ((((hashCode + ((int) startTimeMs)) * 31) + ((int) endTimeMs)) * 31) + chapterId.hashCode();
    }
}
