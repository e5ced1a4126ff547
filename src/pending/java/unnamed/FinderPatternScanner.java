/*
 * Finds a band of rows in a bit grid whose runs of set and clear cells fit a width pattern, and
 * separately creates bitmap descriptors through a static factory delegate. findFinderPatterns
 * samples every fifth row until scanRunsForPattern matches and backs up to the top matching row.
 * It then follows the match down while both ends move less than 5 cells. patternVariance scores
 * each candidate run sequence.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.RemoteException;

import java.util.Arrays;

public final class FinderPatternScanner {
    public static final int[] FINDER_RATIOS = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] ALIGNMENT_RATIOS = {7, 1, 1, 3, 1, 1, 1, 2, 1};
    public static final int[] CORNER_INDEXES_A = {0, 4, 1, 5};
    public static final int[] CORNER_INDEXES_B = {6, 2, 7, 3};
    public static final int[] ROTATION_DEGREES = {0, 180, 270, 90};

    /**
     * Returns the start and end columns of the first pattern.length alternating runs in the row,
     * starting with set cells, whose widths fit pattern; returns null if none fit. runCounts needs
     * at least pattern.length slots and is overwritten.
     */
    public static int[] scanRunsForPattern(BitGrid b, int start, int row, int end, int[] pattern, int[] runCounts) {
        Arrays.fill(runCounts, 0, runCounts.length, 0);
        int cellsInBar = 0;
        int startCapped = start;
        // If start is inside set cells, steps left by at most 3 cells and not past column 0, so
        // that run is measured from nearer its real start.
        while (b.get(startCapped, row) && startCapped > 0) {
            int i = cellsInBar + 1;
            if (cellsInBar >= 3) {
                break;
            }
            startCapped--;
            cellsInBar = i;
        }
        int maxRuns = pattern.length;
        int run = 0;
        boolean isWhiteRun = false;
        int column = startCapped;
        for (; column < end; column++) {
            if (b.get(column, row) != isWhiteRun) {
                runCounts[run] = runCounts[run] + 1;
            } else {
                // On a failed test the first two runs are dropped, keeping colours aligned with
                // the pattern: with 8 runs, runs 2-7 move to slots 0-5, slots 6 and 7 clear, and
                // the next run starts in slot 6 at width 1, while startCapped advances by the two
                // dropped widths.
                if (run == maxRuns - 1) {
                    if (patternVariance(runCounts, pattern) < 0.42f) {
                        // Here column is the first cell after the last run, so this end is
                        // exclusive, unlike the end-of-row return below, which gives end - 1.
                        return new int[]{startCapped, column};
                    }
                    startCapped += runCounts[0] + runCounts[1];
                    int i2 = run - 1;
                    System.arraycopy(runCounts, 2, runCounts, 0, i2);
                    runCounts[i2] = 0;
                    runCounts[run] = 0;
                    run--;
                } else {
                    run++;
                }
                runCounts[run] = 1;
                isWhiteRun = !isWhiteRun;
            }
        }
        if (run == maxRuns - 1 && patternVariance(runCounts, pattern) < 0.42f) {
            return new int[]{startCapped, column - 1};
        }
        return null;
    }

    /**
     * Points [0] and [1] are the ends of the top matching row, [2] and [3] the ends in the last
     * row that kept matching; all four are null when nothing matches or endRow - row is below
     * minAlignmentHeight. firstHorizontalRun is scratch shared by every scan.
     */
    public static FloatPoint[] findFinderPatterns(BitGrid bitMatrix, int height, int width, int verticalStart, int horizontalStart, int minAlignmentHeight, int[] horizontalRatios) {
        FloatPoint[] alignmentLocations = new FloatPoint[4];
        boolean foundFirstRun = false;
        int[] firstHorizontalRun = new int[horizontalRatios.length];
        int row = verticalStart;
        while (row < height) {
            int[] firstHorizontalRun2 = scanRunsForPattern(bitMatrix, horizontalStart, row, width, horizontalRatios, firstHorizontalRun);
            if (firstHorizontalRun2 != null) {
                // Moves up while the row above also matches, stopping at row 0.
                while (row > 0) {
                    int lastRow = row - 1;
                    int[] lastHorizontalRun = scanRunsForPattern(bitMatrix, horizontalStart, lastRow, width, horizontalRatios, firstHorizontalRun);
                    if (lastHorizontalRun == null) {
                        break;
                    }
                    firstHorizontalRun2 = lastHorizontalRun;
                    row--;
                }
                alignmentLocations[0] = new FloatPoint(firstHorizontalRun2[0], row);
                alignmentLocations[1] = new FloatPoint(firstHorizontalRun2[1], row);
                foundFirstRun = true;
                break;
            }
            row += 5;
        }
        int endRow = row + 1;
        if (foundFirstRun) {
            int[] verticalRun = {(int) alignmentLocations[0].x, (int) alignmentLocations[1].x};
            int runCount = 0;
            for (; endRow < height; endRow++) {
                int[] thisMidHorizontalRun = scanRunsForPattern(bitMatrix, verticalRun[0], endRow, width, horizontalRatios, firstHorizontalRun);
                // Each row is scanned from the current left end and counts only if both ends moved
                // fewer than 5 cells from the last accepted row, so the tracked edges can drift
                // gradually.
                if (thisMidHorizontalRun != null && Math.abs(verticalRun[0] - thisMidHorizontalRun[0]) < 5 && Math.abs(verticalRun[1] - thisMidHorizontalRun[1]) < 5) {
                    verticalRun = thisMidHorizontalRun;
                    runCount = 0;
                } else {
                    if (runCount > 25) {
                        break;
                    }
                    runCount++;
                }
            }
            // Turns the stop position back into the last matching row: with a last match at 40 and
            // misses at 41 to 66, the miss at 67 breaks with runCount 26, so endRow = 67 - 27 =
            // 40; with no lower match it equals row.
            endRow -= runCount + 1;
            alignmentLocations[2] = new FloatPoint(verticalRun[0], endRow);
            alignmentLocations[3] = new FloatPoint(verticalRun[1], endRow);
        }
        if (endRow - row < minAlignmentHeight) {
            Arrays.fill(alignmentLocations, (Object) null);
        }
        return alignmentLocations;
    }

    /**
     * Average absolute deviation per cell between measured widths and the pattern scaled to their
     * total. It returns infinity when the widths total fewer cells than the pattern's units, or
     * when one run is off by more than 0.8 of a unit. For example, {3,1,2} against {1,1,1} gives a
     * unit of 2, deviations 1, 1 and 0, and 2/6 ≈ 0.33, under the 0.42 limit.
     */
    public static float patternVariance(int[] counters, int[] pattern) {
        int total = counters.length;
        int totalWidth = 0;
        int totalPatternSize = 0;
        for (int x = 0; x < total; x++) {
            totalWidth += counters[x];
            totalPatternSize += pattern[x];
        }
        if (totalWidth < totalPatternSize) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float) totalWidth / totalPatternSize;
        float maxIndividualVariance = 0.8f * unitBarWidth;
        float totalVariance = 0.0f;
        for (int x2 = 0; x2 < total; x2++) {
            int counter = counters[x2];
            float scaledPattern = pattern[x2] * unitBarWidth;
            float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / totalWidth;
    }

    public static BitmapDescriptorFactoryDelegate bitmapDescriptorFactory = null;

    public static ValueHolder4 fromBitmap(Bitmap image) {
        try {
            BitmapDescriptorFactoryDelegate factory = bitmapDescriptorFactory;
            Preconditions2.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
            RemoteObject obj = factory.fromBitmap(image);
            return new ValueHolder4(obj);
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
            return null;
        }
    }

    public static ValueHolder4 fromResource(int resourceId) {
        try {
            BitmapDescriptorFactoryDelegate factory = bitmapDescriptorFactory;
            Preconditions2.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
            RemoteObject obj = factory.fromResource(resourceId);
            return new ValueHolder4(obj);
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
            return null;
        }
    }
}
