/*
 * Adapts a ValueProvider5 into a Measurable whose measure step asks the provider for one length
 * instead of laying out content. The value, index, width, height and offset queries go straight to
 * the provider. measure picks its query from orientation and intrinsicSize and feeds it a
 * constraint maximum. It returns a FixedSizePlaceable whose other side is that maximum, or 32767
 * when the constraint is unbounded on that axis.
 */
package unnamed;

public final class IntrinsicSizeMeasurer implements Measurable {
    public final ValueProvider5 measurable;
    public final IntrinsicMinMax intrinsicSize;
    public final IntrinsicDimension orientation;

    public IntrinsicSizeMeasurer(ValueProvider5 measurable, IntrinsicMinMax intrinsicSize, IntrinsicDimension orientation) {
        this.measurable = measurable;
        this.intrinsicSize = intrinsicSize;
        this.orientation = orientation;
    }

    @Override
    public final Object getValue() {
        return this.measurable.getValue();
    }

    @Override
    public final int indexOfItem(int value) {
        return this.measurable.indexOfItem(value);
    }

    @Override
    public final int getWidthFor(int value) {
        return this.measurable.getWidthFor(value);
    }

    @Override
    public final int getHeightFor(int value) {
        return this.measurable.getHeightFor(value);
    }

    @Override
    public final Placeable measure(long constraints) {
        IntrinsicDimension width = IntrinsicDimension.Width;
        int unbounded = 32767;
        ValueProvider5 measurable = this.measurable;
        IntrinsicDimension orientation = this.orientation;
        IntrinsicMinMax intrinsicSize = this.intrinsicSize;
        if (orientation == width) {
            // With Width orientation the query takes maxHeight: Max calls getHeightFor, and any
            // other value calls getWidthFor. Example: with a bounded maxHeight of 200, Max, and
            // getHeightFor(200) returning 80, the placeable is 80 by 200.
            int mainLength = intrinsicSize == IntrinsicMinMax.Max ? measurable.getHeightFor(ConstraintUtils.getMaxHeight(constraints)) : measurable.getWidthFor(ConstraintUtils.getMaxHeight(constraints));
            int crossLength = ConstraintUtils.hasBoundedHeight(constraints) ? ConstraintUtils.getMaxHeight(constraints) : unbounded;
            return new FixedSizePlaceable(mainLength, crossLength);
        }
        // Otherwise the query takes maxWidth, using getOffsetFor for Max and indexOfItem for
        // anything else. The result becomes the second dimension, and the width, or 32767, comes
        // first.
        int mainLength = intrinsicSize == IntrinsicMinMax.Max ? measurable.getOffsetFor(ConstraintUtils.getMaxWidth(constraints)) : measurable.indexOfItem(ConstraintUtils.getMaxWidth(constraints));
        int crossLength = ConstraintUtils.hasBoundedWidth(constraints) ? ConstraintUtils.getMaxWidth(constraints) : unbounded;
        return new FixedSizePlaceable(crossLength, mainLength);
    }

    @Override
    public final int getOffsetFor(int value) {
        return this.measurable.getOffsetFor(value);
    }
}
