/*
 * Growable list of primitive longs that writes into the inherited elements array and size count.
 */
package unnamed;

import java.util.Arrays;

public final class LongList extends PrimitiveListBase {
    public LongList(int i) {
        this.elements = i == 0 ? LongArrays.EMPTY : new long[i];
    }

    public final void append(long j) {
        int i = this.size + 1;
        long[] jArr = this.elements;
        if (jArr.length < i) {
            // Grows to the larger of the needed size and 1.5 times the capacity: a full array of
            // length 4 grows to 6.
            this.elements = Arrays.copyOf(jArr, Math.max(i, (jArr.length * 3) / 2));
        }
        long[] jArr2 = this.elements;
        int i2 = this.size;
        jArr2[i2] = j;
        this.size = i2 + 1;
    }
}
