/*
 * Locates a position in a SegmentedBuffer by binary-searching its directory for i + 1, over as
 * many entries as there are segments.
 */
package unnamed;

public final class ArrayUtil {
    public static final int binarySearchIndex(SegmentedBuffer buffer, int i) {
        int[] directory = buffer.directory;
        int value = i + 1;
        int length = buffer.segments.length;
        int high = length - 1;
        int low = 0;
        int mid;
        // binary search over the first `length` entries; a miss yields -(insertion point) - 1
        while (true) {
            if (low > high) {
                mid = -low - 1;
                break;
            }
            mid = low + high >>> 1;
            int midValue = directory[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                break;
            }
            high = mid - 1;
        }
        if (mid >= 0) {
            return mid;
        }
        // The ~mid step turns -low-1 back into low, the insertion point. For example, with a
        // directory of 3, 7, 10, i of 4 seeks 5, misses with low 1 and returns 1, the same index a
        // hit on 7 gives for i of 6.
        return ~mid;
    }
}
