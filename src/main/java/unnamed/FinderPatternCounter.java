/*
 * Keeps arrays of counts and centre values for a one-dimensional reader, with static helpers that
 * adjust a count array and test a four-part pattern. decrementSmallest and incrementLargest choose
 * an index by scanning the float array and change the int array at that index. isFinderRatio
 * accepts the counts only when the first two make up the required share of the first four and no
 * count reaches ten times the smallest.
 */
package unnamed;

import com.google.zxing.oned.OneDReader;

public abstract class FinderPatternCounter extends OneDReader {
    public final int[] stateCounts;
    public final int[] scanCounts;
    public final float[] centers;
    public final float[] secondCenters;
    public final int[] startCounts;
    public final int[] endCounts;

    public FinderPatternCounter() {
        this.stateCounts = new int[4];
        this.scanCounts = new int[8];
        this.centers = new float[4];
        this.secondCenters = new float[4];
        // Both arrays are sized from scanCounts, so each holds 4 entries.
        this.startCounts = new int[this.scanCounts.length / 2];
        this.endCounts = new int[this.scanCounts.length / 2];
    }

    public static void decrementSmallest(final int[] array, final float[] array2) {
        int index = 0;
        float float1 = array2[0];
        // The loop runs to array.length, so array2 must be at least that long; on ties the
        // earliest index is kept.
        for (int i = 1; i < array.length; ++i) {
            final float n = array2[i];
            if (n < float1) {
                int index2 = i;
                float1 = n;
                index = index2;
            }
        }
        --array[index];
    }

    public static void incrementLargest(final int[] array, final float[] array2) {
        int index = 0;
        float float1 = array2[0];
        for (int i = 1; i < array.length; ++i) {
            final float n = array2[i];
            if (n > float1) {
                int index2 = i;
                float1 = n;
                index = index2;
            }
        }
        ++array[index];
    }

    public static boolean isFinderRatio(final int[] array) {
        final int n = array[0] + array[1];
        // For [4, 4, 1, 1] the share is 8/10 = 0.8, which is inside the range, and 4 < 10 * 1, so
        // the result is true; [3, 3, 1, 1] gives 0.75 and fails.
        final float ratio = (float) n / (array[2] + n + array[3]);
        if (!(ratio >= 0.7916667f && ratio <= 0.89285713f)) {
            return false;
        }
        int n3 = Integer.MAX_VALUE;
        int n4 = Integer.MIN_VALUE;
        for (final int n5 : array) {
            if (n5 > n4) {
                n4 = n5;
            }
            if (n5 < n3) {
                n3 = n5;
            }
        }
        return n4 < 10 * n3;
    }

}
