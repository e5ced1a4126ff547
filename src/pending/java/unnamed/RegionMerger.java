/*
 * Builds TileBounds from the given bounds shifted one cell back, reusing the given instance or
 * allocating a new one.
 */
package unnamed;

public final class RegionMerger implements Merger {
    @Override
    public final TileBounds merge(TileBounds bounds, TileBounds reuse) {
        if (reuse == null) {
            reuse = new TileBounds();
        }
        // Empty input only sets width to 0 on the result and skips set.
        if (bounds.size() == 0) {
            reuse.width = 0;
            return reuse;
        }
        // For example, startX 5 and width 10 give x arguments of 4 and 15; y is computed the same
        // way from startY and height.
        reuse.set(bounds.data, bounds.startX - 1, bounds.startY - 1, bounds.width + (bounds.startX - 1) + 1, (bounds.startY - 1) + 1 + bounds.height);
        return reuse;
    }
}
