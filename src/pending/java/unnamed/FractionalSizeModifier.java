/*
 * Layout modifier that fixes a child's size to scale times the held maximum width and height. In
 * measure, each axis whose held value is present and not Integer.MAX_VALUE becomes an exact
 * constraint. An absent or unbounded axis keeps the incoming range. The child is measured with the
 * combined constraints and placed through a LayoutApplier, and the intrinsic sizes are answered by
 * IntrinsicDefaults with this modifier passed along.
 */
package unnamed;

public final class FractionalSizeModifier extends mae.c implements IntrinsicMeasurePolicy2 {
    /**
     * Factor applied to both held sizes; each product is rounded with Math.round.
     */
    public float scale;
    /**
     * Null, or holding Integer.MAX_VALUE, leaves the width to the incoming constraints.
     */
    public ValueHolder<Integer> maxWidth;
    public ValueHolder<Integer> maxHeight;

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureContext scope, ValueProvider5 valueProvider5, int i) {
        return IntrinsicDefaults.minIntrinsicWidth(this, scope, valueProvider5, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureContext scope, ValueProvider5 valueProvider5, int i) {
        return IntrinsicDefaults.minIntrinsicHeight(this, scope, valueProvider5, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureContext scope, ValueProvider5 valueProvider5, int i) {
        return IntrinsicDefaults.maxIntrinsicWidth(this, scope, valueProvider5, i);
    }

    @Override
    public final qkd measure(rkd measureScope, jkd measurable, long j) {
        // Integer.MAX_VALUE means no fixed size; the incoming constraints are used instead.
        int width;
        ValueHolder<Integer> valueHolder = this.maxWidth;
        if (valueHolder == null || ((Integer) valueHolder.getValue()).intValue() == Integer.MAX_VALUE) {
            width = Integer.MAX_VALUE;
        } else {
            // For scale 0.5 and a held width of 301, 150.5 rounds to 151. Math.round(float) clamps
            // at Integer.MAX_VALUE, so a larger product is then treated as unbounded.
            width = Math.round(this.scale * ((Integer) valueHolder.getValue()).intValue());
        }
        ValueHolder<Integer> valueHolder2 = this.maxHeight;
        int height = (valueHolder2 == null || ((Integer) valueHolder2.getValue()).intValue() == Integer.MAX_VALUE) ? Integer.MAX_VALUE : Math.round(this.scale * ((Integer) valueHolder2.getValue()).intValue());
        // A fixed width becomes both min and max, so 151 yields the range 151 to 151; an unbounded
        // width keeps the incoming min and max.
        int minWidth = width != Integer.MAX_VALUE ? width : ConstraintUtils.minWidth(j);
        int minHeight = height != Integer.MAX_VALUE ? height : ConstraintUtils.minHeight(j);
        y4h placeable = measurable.T(ConstraintUtils.create(minWidth, width == Integer.MAX_VALUE ? ConstraintUtils.maxWidth(j) : width, minHeight, height == Integer.MAX_VALUE ? ConstraintUtils.maxHeight(j) : height));
        int i = placeable.b;
        int i2 = placeable.c_3;
        LayoutApplier layoutApplier = new LayoutApplier(placeable);
        return measureScope.O0(i, i2, rj7.b, layoutApplier);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureContext scope, ValueProvider5 valueProvider5, int i) {
        return IntrinsicDefaults.maxIntrinsicHeight(this, scope, valueProvider5, i);
    }

    public FractionalSizeModifier() {
        throw null;
    }

    public FractionalSizeModifier(int i) {
    }
}
