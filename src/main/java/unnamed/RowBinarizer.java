/*
 * Estimates a black/white threshold from a luminance histogram. The constructor sets up a
 * 32-bucket histogram and starts the row buffer at the shared empty array. estimateBlackPoint
 * takes a histogram and returns a threshold on the full luminance scale, or throws
 * NotFoundException when there are no two separate peaks.
 */
package unnamed;
import com.google.zxing.LuminanceSource;
import com.google.zxing.common.BitMatrix;

import com.google.zxing.NotFoundException;

public final class RowBinarizer {
    public static final byte[] EMPTY;
    public final int[] buckets;
    public BitMatrix matrix;
    public final LuminanceSource source;
    public byte[] row;

    static {
        EMPTY = new byte[0];
    }

    public RowBinarizer(LuminanceSource source) {
        this.source = source;
        this.row = EMPTY;
        this.buckets = new int[32];
    }

    // Picks the deepest valley between the two highest histogram peaks.
    public static int estimateBlackPoint(int[] buckets) throws NotFoundException {
        int numBuckets = buckets.length;
        int maxBucketCount = 0;
        int firstPeak = 0;
        int firstPeakSize = 0;
        int i = 0;
        while (i < numBuckets) {
            if (buckets[i] > firstPeakSize) {
                firstPeak = i;
                firstPeakSize = buckets[i];
            }
            if (buckets[i] > maxBucketCount) {
                maxBucketCount = buckets[i];
            }
            i++;
        }
        int secondPeak = 0;
        int secondPeakScore = 0;
        // The second peak favours buckets far from the first: the score is squared distance times
        // count, so a small bucket far away can beat a tall neighbour.
        for (i = 0; i < numBuckets; i++) {
            int distance = i - firstPeak;
            int score = (distance * distance) * buckets[i];
            if (score > secondPeakScore) {
                secondPeak = i;
                secondPeakScore = score;
            }
        }
        if (firstPeak > secondPeak) {
            i = firstPeak;
            firstPeak = secondPeak;
            secondPeak = i;
        }
        // With 32 buckets the peaks must be at least 3 apart. An empty or all-zero histogram
        // leaves both peaks at 0 and throws here.
        if (secondPeak - firstPeak <= numBuckets / 16) {
            throw NotFoundException.getNotFoundInstance();
        }
        int bestValley = secondPeak - 1;
        int bestValleyScore = -1;
        for (int x = secondPeak - 1; x > firstPeak; x--) {
            int fromFirst = x - firstPeak;
            // The valley score grows with distance from both peaks and with how far the bucket
            // falls below the tallest bucket.
            int score = (fromFirst * fromFirst) * (secondPeak - x) * (maxBucketCount - buckets[x]);
            if (score > bestValleyScore) {
                bestValley = x;
                bestValleyScore = score;
            }
        }
        // Shifting by 3 turns a bucket index into a luminance value; for example, valley 12 gives
        // 96.
        return bestValley << 3;
    }
}
