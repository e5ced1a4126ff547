/*
 * Growable int array holding records of three or four ints. addTriangle and addQuad append at
 * size, and sortRange quick-sorts three-int records in place. It relies on swap, which exchanges
 * whole three-int records.
 */
package unnamed;

import java.util.Arrays;

public final class IntTripletBuffer {
    /**
     * Number of ints written so far, not of records; the next append starts at this offset.
     */
    public int size;
    public int[] data;

    public IntTripletBuffer(int initialSize) {
        this.data = new int[initialSize];
    }

    public final void addTriangle(int i, int i2, int i3) {
        int i4 = this.size;
        int[] iArr = this.data;
        // Capacity doubles once when the new record would reach the end. Because the test uses >=,
        // at least one slot stays free after each append.
        if (i4 + 3 >= iArr.length) {
            iArr = Arrays.copyOf(iArr, iArr.length * 2);
            this.data = iArr;
        }
        // The first two stored values are offset by the third, so addTriangle(1, 2, 10) stores 11,
        // 12, 10.
        iArr[i4] = i + i3;
        iArr[i4 + 1] = i2 + i3;
        iArr[i4 + 2] = i3;
        this.size = i4 + 3;
    }

    public final void addQuad(int i, int i2, int i3, int i4) {
        int i5 = this.size;
        int[] iArr = this.data;
        if (i5 + 4 >= iArr.length) {
            iArr = Arrays.copyOf(iArr, iArr.length * 2);
            this.data = iArr;
        }
        iArr[i5] = i;
        iArr[i5 + 1] = i2;
        iArr[i5 + 2] = i3;
        iArr[i5 + 3] = i4;
        this.size = i5 + 4;
    }

    /**
     * Partitions around the record at end, ordering by the first int and then the second. start
     * and end are offsets of records, and i tracks the last record placed at or below the pivot.
     */
    public final void sortRange(int start, int end) {
        if (start < end) {
            int i = start - 3;
            for (int i2 = start; i2 < end; i2 += 3) {
                int[] iArr = this.data;
                int i3 = iArr[i2];
                int i4 = iArr[end];
                if (i3 < i4 || (i3 == i4 && iArr[i2 + 1] <= iArr[end + 1])) {
                    i += 3;
                    swap(i, i2);
                }
            }
            // The pivot moves to offset i + 3, so the right part to sort begins at i + 6.
            swap(i + 3, end);
            sortRange(start, i);
            sortRange(i + 6, end);
        }
    }

    public final void swap(int start, int end) {
        int[] iArr = this.data;
        int i = iArr[start];
        iArr[start] = iArr[end];
        iArr[end] = i;
        int i2 = start + 1;
        int i3 = end + 1;
        int i4 = iArr[i2];
        iArr[i2] = iArr[i3];
        iArr[i3] = i4;
        int i5 = start + 2;
        int i6 = end + 2;
        int i7 = iArr[i5];
        iArr[i5] = iArr[i6];
        iArr[i6] = i7;
    }
}
