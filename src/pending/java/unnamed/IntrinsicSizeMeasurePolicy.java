/*
 * Wraps another measurable and answers measure with a fixed-size placeable built from one of its
 * intrinsic queries. The other queries pass straight through to the wrapped object. The dimension
 * picks which axis comes from the intrinsic and which from the constraints; the direction picks
 * which query is used.
 */
package unnamed;

public final class IntrinsicSizeMeasurePolicy implements Measurable {
    public final IntrinsicDirection direction;
    public final Dimension dim;
    public final ValueProvider5 measurable;

    public IntrinsicSizeMeasurePolicy(ValueProvider5 valueProvider5, IntrinsicDirection intrinsicDirection, Dimension dimension) {
        this.measurable = valueProvider5;
        this.direction = intrinsicDirection;
        this.dim = dimension;
    }

    @Override // unnamed.Measurable
    public final Object getValue() {
        return this.measurable.getValue();
    }

    @Override // unnamed.Measurable
    public final int indexOfItem(int width) {
        return this.measurable.indexOfItem(width);
    }

    @Override // unnamed.Measurable
    public final int getWidthFor(int height) {
        return this.measurable.getWidthFor(height);
    }

    @Override // unnamed.Measurable
    public final int getHeightFor(int width) {
        return this.measurable.getHeightFor(width);
    }

    /**
     * Either axis without a bound in the constraints is set to 32767.
     */
    @Override // unnamed.Measurable
    public final Placeable measure(long constraints) {
        int iMax;
        if (this.dim == Dimension.Width) {
            // For Width, the query gets the max height; for example, Max with a bounded height of
            // 500 and getHeightFor(500) = 120 gives a placeable of (120, 500).
            int iGetHeightFor = this.direction == IntrinsicDirection.Max ? this.measurable.getHeightFor(ConstraintUtils.maxHeight(constraints)) : this.measurable.getWidthFor(ConstraintUtils.maxHeight(constraints));
            if (ConstraintUtils.hasBoundedHeight(constraints)) {
                iMax = ConstraintUtils.maxHeight(constraints);
            } else {
                iMax = 32767;
            }
            return new FixedSizePlaceable(iGetHeightFor, iMax);
        }
        // For other dimensions the max width is queried, and the result becomes the second
        // placeable argument, while the width or 32767 becomes the first.
        int iIndexOfItem = this.direction == IntrinsicDirection.Max ? this.measurable.getOffsetFor(ConstraintUtils.maxWidth(constraints)) : this.measurable.indexOfItem(ConstraintUtils.maxWidth(constraints));
        int iMax2 = 32767;
        if (ConstraintUtils.hasBoundedWidth(constraints)) {
            iMax2 = ConstraintUtils.maxWidth(constraints);
        }
        return new FixedSizePlaceable(iMax2, iIndexOfItem);
    }

    @Override // unnamed.Measurable
    public final int getOffsetFor(int height) {
        return this.measurable.getOffsetFor(height);
    }
}
