/*
 * Stores a flat tree of segments in three longs per entry: the start point and the end point, each
 * with x in the high 32 bits and y in the low 32, then a metadata word. The metadata holds a
 * 25-bit id, a 25-bit parent id, a 10-bit child span and flag bits 60 to 63. append records an
 * entry and stretches its parent's span to reach it, and shiftRange walks spans with a stack to
 * move a parent's descendants. setFlagged and forEachMatch act on the first entry with a given id.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function4;

public final class PackedSegmentList {
    public long[] data;
    public long[] scratch;
    public int size;

    /**
     * Passes -1 as scratchOffset. When bit 0x20 of i7 is set it also passes -1 as parentId, which
     * skips parent linking.
     */
    public static void addDefault(PackedSegmentList packedSegmentList, int i, int i2, int i3, int i4, int i5,
            int i6, boolean z, boolean z2, boolean z3, int i7) {
        packedSegmentList.append(i, i2, i3, i4, i5, (i7 & 32) != 0 ? -1 : i6, z, z2, z3, -1);
    }

    public final void append(int i, int x0, int y0, int x1, int y1,
            int parentId, boolean b, boolean b2, boolean b3, int scratchOffset) {

        long[] iArr = this.data;
        int i6 = this.size;
        this.size = i6 + 3;
        // Grows both arrays together, to at least double their length, so scratch keeps the length
        // of data for use as shiftRange's stack.
        if (iArr.length <= i6 + 3) {
            int max = Math.max(iArr.length * 2, i6 + 3);
            this.data = Arrays.copyOf(iArr, max);
            this.scratch = Arrays.copyOf(this.scratch, max);
        }
        long[] jArr = this.data;
        jArr[i6] = (long) x0 << 32 | y0 & 0xFFFFFFFFL;
        jArr[i6 + 1] = (long) x1 << 32 | y1 & 0xFFFFFFFFL;
        // Metadata layout: bits 0-24 hold the id i, bits 25-49 the parentId, bits 50-59 the span
        // (starting at 0), bit 60 is set, and bits 61-63 hold b, b2 and b3.
        jArr[i6 + 2] = i & 0x1FFFFFFL |
                (parentId & 0x1FFFFFFL) << 25 |
                (b3 ? 1L : 0L) << 63 |
                (b2 ? 1L : 0L) << 62 |
                (b ? 1L : 0L) << 61 |
                0x1000000000000000L |
                (long) Math.min(0, 1023) << 50;

        // Searches backward from scratchOffset, or from the previous entry, for the parent, and
        // stores the entry distance to the new entry, capped at 1023. A parent at index 3 and a
        // new entry at 12 give span 3.
        if (parentId >= 0) {
            if (scratchOffset == -1) {
                scratchOffset = i6 - 3;
            }
            for (int i10 = scratchOffset; i10 >= 0; i10 -= 3) {
                long j2 = jArr[i10 + 2];
                if (((int) j2 & 0x1FFFFFF) == (parentId & 0x1FFFFFF)) {
                    int min = (i6 - i10) / 3;
                    jArr[i10 + 2] =
                            (j2 & NodeFlags.COUNT_CLEAR_MASK) | ((long) Math.min(min, 1023) << 50);
                    return;
                }
            }
        }
    }

    public final void setFlagged(int key, boolean flagged) {

        // Changes only the first entry with this id. Mask 0x6FFF... clears bits 63 and 60, and
        // both are set again when flagged is true.
        int maskedKey = key & 0x1FFFFFF;
        long[] dataArray = this.data;
        int count = this.size;

        for (int i = 0; i < dataArray.length - 2 && i < count; i += 3) {

            long value = dataArray[i + 2];
            if (((int) value & 0x1FFFFFF) == maskedKey) {

                long flagBit = flagged ? 1L : 0L;
                long result = (value & 0x6FFFFFFFFFFFFFFFL) |
                        (flagBit * 0x1000000000000000L) |
                        (flagBit * Long.MIN_VALUE);

                dataArray[i + 2] = result;
                return;
            }
        }
    }

    public final void shiftRange(int deltaX, int deltaY, long rootEntry) {
        long[] data = this.data;
        long[] scratch = this.scratch;

        scratch[0] = rootEntry;
        int scratchCount = 1;

        while (scratchCount > 0) {

            int idx = scratchCount - 1;
            scratchCount--;

            long packed = scratch[idx];

            int targetIndex = (int) packed & 0x1FFFFFF;
            int startIndex = (int) (packed >> 25) & 0x1FFFFFF;
            int count = (int) (packed >> 50) & 0x3FF;

            // A span of 1023 means the cap was hit, so the scan runs to the end of the list.
            int end = count == 1023 ? this.size : count * 3 + startIndex;
            if (startIndex < 0) {
                return;
            }

            for (int i = startIndex; i < data.length - 2 && i < end; i += 3) {

                long meta = data[i + 2];

                if (((int) (meta >> 25) & 0x1FFFFFF) == targetIndex) {
                    long p1 = data[i];
                    long p2 = data[i + 1];

                    int x1 = ((int) (p1 >> 32) + deltaX) & 0xFFFFFFFF;
                    int y1 = ((int) p1 + deltaY) & 0xFFFFFFFF;
                    int x2 = ((int) (p2 >> 32) + deltaX) & 0xFFFFFFFF;
                    int y2 = ((int) p2 + deltaY) & 0xFFFFFFFF;

                    data[i] = (long) x1 << 32 | y1 & 0xFFFFFFFFL;
                    data[i + 1] = (long) x2 << 32 | y2 & 0xFFFFFFFFL;

                    // Copies bit 63 into bit 60 without clearing bit 60.
                    data[i + 2] = (meta >> 63 & 1L) << 60 | meta;

                    int childCount = (int) (meta >> 50) & 0x3FF;
                    if (childCount > 0) {
                        // Pushes the child as a new root: its target is its own id, its start is i
                        // + 3, and its span is its own. An entry at index 3 with span 3 then scans
                        // indices 6, 9 and 12.
                        scratch[scratchCount++] =
                                NodeFlags.INDEX_CLEAR_MASK & meta | (long) (i + 3 & 0x1FFFFFF) << 25;
                    }
                }
            }
        }
    }

    /**
     * Calls fn once with x0, y0, x1 and y1 of the first entry whose id matches, then returns.
     * Nothing is called when no entry matches.
     */
    public final void forEachMatch(int key, Function4 fn) {

        int maskedKey = key & 0x1FFFFFF;

        long[] dataArray = this.data;
        int count = this.size;

        for (int i = 0; i < dataArray.length - 2 && i < count; i += 3) {

            long meta = dataArray[i + 2];
            if (((int) meta & 0x1FFFFFF) == maskedKey) {

                long p1 = dataArray[i];
                long p2 = dataArray[i + 1];

                fn.invoke(
                        (int) (p1 >> 32),
                        (int) p1,
                        (int) (p2 >> 32),
                        (int) p2);

                return;
            }
        }
    }
}
