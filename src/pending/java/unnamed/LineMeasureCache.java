/*
 * Measures the primary or secondary horizontal position at a text offset and keeps the last result
 * in a single-entry cache, keyed by offset and mode.
 */
package unnamed;

public final class LineMeasureCache {
    public final TextLayoutWrapper formattingEngine;
    public float cachedWidth;
    public int cachedKey;

    public LineMeasureCache(TextLayoutWrapper formattingEngine) {
        this.formattingEngine = formattingEngine;
        // -1 matches no key, since offsets from zero upward produce keys from zero upward.
        this.cachedKey = -1;
    }

    public final float measureLine(int i, boolean roundToInt, boolean updateCache, boolean horizontal) {
        boolean boundary = false;
        TextLayoutWrapper formattingEngine = this.formattingEngine;
        // Boundary detection runs only when this flag is set; otherwise the offset counts as
        // inside a line.
        if (roundToInt) {
            int lineIndex = LineLookup.lineForOffset(formattingEngine.layout, i, roundToInt);
            int lineStart = formattingEngine.layout.getLineStart(lineIndex);
            int lineEnd = formattingEngine.getLineEnd(lineIndex);
            boundary = i == lineStart || i == lineEnd;
        }
        // the cache key packs the offset together with the measuring mode
        int modeOffset = !horizontal ? boundary ? 2 : 3 : boundary ? 0 : 1;
        // Offset times 4 plus the mode keeps keys distinct: offset 5, secondary, not at a boundary
        // gives 5 × 4 + 3 = 23.
        int key = (i * 4) + modeOffset;
        if (cachedKey == key) {
            return cachedWidth;
        }
        float measured;
        if (horizontal) {
            measured = formattingEngine.getPrimaryHorizontal(i, roundToInt);
        } else {
            measured = formattingEngine.getSecondaryHorizontal(i, roundToInt);
        }
        // With updateCache false, the measurement is returned but the older cached entry stays.
        if (updateCache) {
            this.cachedKey = key;
            this.cachedWidth = measured;
        }
        return measured;
    }
}
