/*
 * Immutable padding in dp with start, top, end and bottom sides. Left and right are resolved from
 * start and end according to the layout direction. Equality, hashing and text form cover all four
 * sides.
 */
package unnamed;

public final class PaddingValuesImpl implements ButtonColors3 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // The fields are set first and then checked together; a NaN side also fails, because NaN
        // >= 0 is false.
        if (!((start >= 0.0f) & (top >= 0.0f) & (end >= 0.0f) & (bottom >= 0.0f))) {
            Preconditions5.illegalArgument("Padding must be non-negative");
        }
    }

    @Override
    public final float calculateBottomPadding() {
        return this.bottom;
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection2 layoutDirection) {
        // In left-to-right layouts left is start; otherwise left is end. Right mirrors this.
        return layoutDirection == LayoutDirection2.Ltr ? this.start : this.end;
    }

    @Override
    public final float calculateRightPadding(LayoutDirection2 layoutDirection) {
        return layoutDirection == LayoutDirection2.Ltr ? this.end : this.start;
    }

    @Override
    public final float calculateTopPadding() {
        return this.top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PaddingValuesImpl) {
            PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) obj;
            return Dp.areEqual(this.start, paddingValuesImpl.start) && Dp.areEqual(this.top, paddingValuesImpl.top) && Dp.areEqual(this.end, paddingValuesImpl.end) && Dp.areEqual(this.bottom, paddingValuesImpl.bottom);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash chains the sides as start, top, end, bottom, with a multiplier of 31 at each
        // step.
        return Float.floatToIntBits(this.bottom) + MiscUtils.hashStep(this.end, MiscUtils.hashStep(this.top, Float.floatToIntBits(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PaddingValues(start=" + Dp.format(this.start) + ", top=" + Dp.format(this.top) + ", end=" + Dp.format(this.end) + ", bottom=" + Dp.format(this.bottom) + ')';
    }
}
