/*
 * Splits a total length among small, medium and large items and scores each split. The constructor
 * fits the small size within its bounds to absorb the leftover. It then recomputes large so that
 * medium sits halfway between small and large. Finally it moves medium and large back toward the
 * requested large size, by at most ten percent of the medium total. findBest builds one
 * Arrangement per count combination and keeps the cheapest.
 */
package unnamed;

public final class Arrangement {

    public final int priority;

    /**
     * After construction, counts and sizes hold the adjusted values, not the requested ones.
     */
    public int smallCount;
    public float smallSize;

    public float mediumSize;
    public int mediumCount;

    public float largeSize;
    public final int largeCount;

    public final float cost;

    public Arrangement(
            int priority,
            float smallSizeInitial,
            float smallSizeMin,
            float smallSizeMax,
            int smallCount,
            float mediumSize,
            int mediumCount,
            float largeSize,
            int largeCount,
            float totalSize) {
        this.priority = priority;

        this.smallSize = ClampUtils.clamp(smallSizeInitial, smallSizeMin, smallSizeMax);
        this.smallCount = smallCount;
        this.mediumSize = mediumSize;
        this.mediumCount = mediumCount;
        this.largeSize = largeSize;
        this.largeCount = largeCount;

        // diff is the space left over (positive) or overshot (negative) with the clamped small
        // size and the requested medium and large sizes.
        float diff = totalSize - (smallSize * smallCount + (mediumSize * mediumCount + largeSize * largeCount));

        // Example: total 100, small 10 within [10,20], and one each of small, medium 30 and large
        // 50 give diff 10, so small grows by min(10, 10) to 20.
        if (smallCount > 0 && diff > 0) {
            smallSize += Math.min(diff / smallCount, smallSizeMax - smallSize);
        } else if (smallCount > 0 && diff < 0) {
            smallSize += Math.max(diff / smallCount, smallSizeMin - smallSize);
        }

        // With no small items their size is forced to 0, so it adds nothing to the formulas below.
        float smallSizeOverall = this.smallCount > 0 ? this.smallSize : 0;

        this.smallSize = smallSizeOverall;

        // Solves total = small·(sc + mc/2) + large·(mc/2 + lc) with medium = (small + large)/2; in
        // the example large = (100 − 30)/1.5 ≈ 46.67 and medium ≈ 33.33.
        float adjustedLargeSize = (totalSize - smallSizeOverall * (smallCount + (float) mediumCount / 2))
                / ((float) mediumCount / 2 + largeCount);
        this.largeSize = adjustedLargeSize;
        this.mediumSize = (smallSizeOverall + adjustedLargeSize) / 2;

        // Compares against the requested large size (the parameter, not the field); in the example
        // diffWithin ≈ 3.33, capped at 10% of the medium total ≈ 3.33, which gives medium 30 and
        // large 50 again.
        if (this.mediumCount > 0 && this.largeSize != largeSize) {
            float diffWithin = (largeSize - this.largeSize) * largeCount;

            float sizeToDistribute = Math.min(Math.abs(diffWithin), this.mediumSize * 0.1f * this.mediumCount);

            if (diffWithin > 0) {
                this.mediumSize -= sizeToDistribute / this.mediumCount;
                this.largeSize += sizeToDistribute / largeCount;
            } else {
                this.mediumSize += sizeToDistribute / this.mediumCount;
                this.largeSize -= sizeToDistribute / largeCount;
            }
        }

        // Float.MAX_VALUE rejects splits where large > medium > small fails with all three kinds
        // present, or large > small fails without mediums. Otherwise the cost is priority times
        // the drift of large from its request, ≈ 0 in the example.
        if (largeCount > 0 && this.smallCount > 0 && this.mediumCount > 0) {
            if (this.largeSize <= this.mediumSize || this.mediumSize <= this.smallSize) {
                cost = Float.MAX_VALUE;
            } else {
                cost = priority * (Math.abs(largeSize - this.largeSize) );
            }

        } else if (largeCount > 0 && this.smallCount > 0) {
            if (this.largeSize <= this.smallSize) {
                cost = Float.MAX_VALUE;
            } else {
                cost = priority * (Math.abs(largeSize - this.largeSize) );
            }

        } else {
            cost = priority * (Math.abs(largeSize - this.largeSize) );
        }
    }

    /**
     * Tries every large, medium and small count combination, with small varying fastest. priority
     * starts at 1 and rises per try, so later combinations pay more for the same drift. It returns
     * the first zero-cost result at once, ties keep the earlier one, and an empty count array
     * yields null.
     */
    public static Arrangement findBest(float totalSize,
                          float smallSizeInitial,
                          float smallSizeMin,
                          float smallSizeMax,
                          int[] smallCount,
                          float mediumSize,
                          int[] mediumCount,
                          float largeSize,
                          int[] largeCount
    ) {
        Arrangement arrangement = null;
        int priority = 1;

        for (int lc : largeCount) {
            for (int mc : mediumCount) {
                for (int sc : smallCount) {
                    Arrangement a = new Arrangement(
                            priority,
                            smallSizeInitial,
                            smallSizeMin,
                            smallSizeMax,
                            sc,
                            mediumSize,
                            mc,
                            largeSize,
                            lc,
                            totalSize
                    );
                    if ((arrangement == null || a.cost < arrangement.cost)) {
                        if (a.cost == 0) {
                            return a;
                        }
                        arrangement = a;
                    }
                    priority++;
                }
            }
        }
        return arrangement;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Arrangement [priority=").append(priority)
                .append(", smallCount=").append(smallCount)
                .append(", smallSize=").append(smallSize)
                .append(", mediumCount=").append(mediumCount)
                .append(", mediumSize=").append(mediumSize)
                .append(", largeCount=").append(largeCount)
                .append(", largeSize=").append(largeSize)
                .append(", cost="), cost, "]");
    }
}
