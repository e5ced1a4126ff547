/*
 * A layout measure function that measures its content under the incoming constraints. It reports a
 * layout built from the placeable, with an alignment-line map holding AlignmentLineKeys.centerLine
 * and a placement action for the placeable.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class ContentSizer implements Function3 {
    public final ScreenState2 layoutState;

    public ContentSizer(ScreenState2 layoutState) {
        this.layoutState = layoutState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        rkd measureScope = (rkd) o;
        y4h placeable = ((jkd) o1).T(((ConstraintUtils) o2).value);
        int lockAxis;
        // When the check on the two NaN values holds, the line position is half of one of two
        // placeable values, picked by whether the orientation is Vertical. Otherwise the measure
        // scope converts NaN.
        if (h97.c(Float.NaN, Float.NaN)) {
            if (this.layoutState.orientation == ggg.Vertical) {
                lockAxis = placeable.b / 2;
            } else {
                lockAxis = placeable.c_3 / 2;
            }
        } else {
            lockAxis = measureScope.w0(Float.NaN);
        }
        return measureScope.O0(placeable.b, placeable.c_3, MapCapacity.mapOf(new Pair(AlignmentLineKeys.centerLine, lockAxis)), new PlacementAction(placeable, 1));
    }
}
