/*
 * Works out the column sizes and positions of a lazy vertical grid, and caches them. The column
 * strategy splits the maximum width into sizes, and the arrangement turns those sizes into
 * offsets. The resulting pair is reused until the constraints or the density change.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class LazyGridSlotsCalculator implements Measurer {
    public IntArrayPair cachedSlots;
    public final GridConfig config;
    public float density;
    public long lastConstraints;

    public LazyGridSlotsCalculator(GridConfig config) {
        this.config = config;
        // cachedSlots starts null, so the first measure call always computes, whatever these
        // initial constraints are.
        this.lastConstraints = ConstraintUtils.create(0, 0, 15);
    }

    @Override // unnamed.Measurer
    public final IntArrayPair measure(MeasuredItemsScope scope, long constraints) {
        DensityScope2 densityScope = scope.densityScope;
        // The cached pair is reused only when both the constraints and the density match the last
        // computed call.
        if (this.cachedSlots != null && ConstraintUtils.areEqual(this.lastConstraints, constraints) && this.density == densityScope.getDensity()) {
            IntArrayPair cached = this.cachedSlots;
            cached.getClass();
            return cached;
        }
        this.lastConstraints = constraints;
        this.density = densityScope.getDensity();
        GridConfig gridConfig = this.config;
        ColumnStrategy strategy = gridConfig.strategy;
        ArrangementSpec.ArrangementCenter arrangementCenter = gridConfig.arrangement;
        // An unbounded maximum width is reported through Preconditions7.reportError.
        if (!(ConstraintUtils.maxWidth(constraints) != Integer.MAX_VALUE)) {
            Preconditions7.reportError("LazyVerticalGrid's width should be bound by parent.");
        }

        int width = ConstraintUtils.maxWidth(constraints);
        // The spacing is converted to pixels before the strategy lays out the sizes. arrange then
        // fills iArr2 with one offset per size, always left-to-right.
        int[] iArr = CollectionUtils.toIntArray(strategy.layout(scope, width, scope.roundToPx(arrangementCenter.getSpacing())));
        int[] iArr2 = new int[iArr.length];
        arrangementCenter.arrange(scope, width, iArr, LayoutDirection.Ltr, iArr2);

        // Sizes come first and offsets second, and the pair is cached before it is returned.
        IntArrayPair result = new IntArrayPair(iArr, iArr2);
        this.cachedSlots = result;
        return result;
    }
}
