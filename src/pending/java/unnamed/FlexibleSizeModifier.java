/*
 * Layout modifier that bounds a child by optional minimum and maximum widths and heights, where
 * NaN marks a bound unset. resolveConstraints turns the bounds into pixel constraints, and the
 * intrinsic queries and measure all start from that result. isProportional makes measure use
 * SharedLogger.combine and lets the intrinsic queries pass i through unchanged.
 */
package unnamed;

public final class FlexibleSizeModifier extends mae.c implements IntrinsicMeasurePolicy2 {
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public boolean isProportional;

    @Override
    public final int minIntrinsicWidth(IntrinsicScope measurable, ValueProvider5 constraints, int i) {
        var constraints2 = resolveConstraints(measurable);
        // When the resolved width is fixed, its maximum is returned without asking the child.
        if (ConstraintUtils.hasFixedWidth(constraints2)) {
            return ConstraintUtils.maxWidth(constraints2);
        }

        if (!isProportional) {
            i = SharedLogger.toChildSize(i, constraints2);
        }
        // The ValueProvider5 argument answers for the possibly adjusted i, and the answer goes
        // through SharedLogger.toConstraint with the resolved constraints.
        var iMin = constraints.getWidthFor(i);
        return SharedLogger.toConstraint(iMin, constraints2);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope measurable, ValueProvider5 constraints, int i) {
        var constraints2 = resolveConstraints(measurable);
        if (ConstraintUtils.hasFixedHeight(constraints2)) {
            return ConstraintUtils.maxHeight(constraints2);
        }

        // Unlike the width queries, the height queries adjust i with toConstraint and finish with
        // toChildSize.
        if (!isProportional) {
            i = SharedLogger.toConstraint(i, constraints2);
        }
        var iMin = constraints.getOffsetFor(i);
        return SharedLogger.toChildSize(iMin, constraints2);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope measurable, ValueProvider5 constraints, int i) {
        var constraints2 = resolveConstraints(measurable);
        if (ConstraintUtils.hasFixedWidth(constraints2)) {
            return ConstraintUtils.maxWidth(constraints2);
        }

        if (!isProportional) {
            i = SharedLogger.toChildSize(i, constraints2);
        }
        var iMin = constraints.indexOfItem(i);
        return SharedLogger.toConstraint(iMin, constraints2);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope measurable, ValueProvider5 constraints, int i) {
        var constraints2 = resolveConstraints(measurable);
        if (ConstraintUtils.hasFixedHeight(constraints2)) {
            return ConstraintUtils.maxHeight(constraints2);
        }

        if (!isProportional) {
            i = SharedLogger.toConstraint(i, constraints2);
        }
        var iMax = constraints.getHeightFor(i);
        return SharedLogger.toChildSize(iMax, constraints2);
    }

    @Override
    public final qkd measure(rkd measure, jkd measurable, long constraints) {
        long constraints2;
        constraints2 = resolveConstraints(measure);
        if (isProportional) {
            // Proportional mode merges incoming and resolved constraints instead of the per-bound
            // rule below.
            constraints2 = SharedLogger.combine(constraints, constraints2);
        } else {
            // unset bounds fall back to the incoming constraints, clamped to the resolved ones
            constraints2 = ConstraintUtils.create(
                    !Float.isNaN(minWidth) ? ConstraintUtils.minWidth(constraints2) : Math.min(ConstraintUtils.minWidth(constraints), ConstraintUtils.maxWidth(constraints2)),
                    !Float.isNaN(maxWidth) ? ConstraintUtils.maxWidth(constraints2) : Math.max(ConstraintUtils.maxWidth(constraints), ConstraintUtils.minWidth(constraints2)),
                    !Float.isNaN(minHeight) ? ConstraintUtils.minHeight(constraints2) : Math.min(ConstraintUtils.minHeight(constraints), ConstraintUtils.maxHeight(constraints2)),
                    !Float.isNaN(maxHeight) ? ConstraintUtils.maxHeight(constraints2) : Math.max(ConstraintUtils.maxHeight(constraints), ConstraintUtils.minHeight(constraints2)));
        }
        // Example: incoming width 0..500 with only minWidth resolving to 200px gives 200..500,
        // since the unset maximum becomes max(500, 200).
        var constraints3 = measurable.measure(constraints2);

        var width = constraints3.measuredWidth;
        var height = constraints3.measuredHeight;

        PlacementAction placementBlocks = new PlacementAction(constraints3, 1);
        // The layout size is the child's measured size, so no space is added around it;
        // PlacementAction places that measured child.
        return measure.layout(width, height, rj7.b, placementBlocks);
    }

    public final long resolveConstraints(rkd density) {
        int max, maxHeight, maxWidth;

        // roundToPx converts each set bound and negative results clamp to 0; an unset maximum
        // becomes Integer.MAX_VALUE.
        if (!Float.isNaN(this.maxWidth)) {
            maxWidth = density.roundToPx(this.maxWidth);
            max = 0;
            maxWidth = maxWidth < 0 ? max : maxWidth;
        } else {
            maxWidth = Integer.MAX_VALUE;
        }

        if (!Float.isNaN(this.maxHeight)) {
            max = density.roundToPx(this.maxHeight);
            maxHeight = max < 0 ? 0 : max;
        } else {
            maxHeight = Integer.MAX_VALUE;
        }

        int minWidth;
        if (!Float.isNaN(this.minWidth)) {
            max = density.roundToPx(this.minWidth);
            max = max < 0 ? 0 : max;
            // A minimum above the maximum is cut to it, e.g. minWidth 150px with maxWidth 100px
            // gives 100; a minimum equal to Integer.MAX_VALUE becomes 0.
            max = Math.min(max, maxWidth);
            if (max == Integer.MAX_VALUE) max = 0;
            minWidth = max;
        } else
            minWidth = 0;

        int minHeight;
        if (!Float.isNaN(this.minHeight)) {
            max = density.roundToPx(this.minHeight);
            max = max < 0 ? 0 : max;
            max = Math.min(max, maxHeight);
            if (max == Integer.MAX_VALUE) max = 0;
            minHeight = max;
        } else
            minHeight = 0;

        return ConstraintUtils.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
