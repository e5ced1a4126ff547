/*
 * Layout measure step that measures one child with adjusted constraints and then lays it out at
 * exactly the child's measured size. Placement is left to a StateUpdater9 that holds the
 * Placeable.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.Alignment;

public final class RangeLayoutFunction implements Function3 {

    public final int inset;

    public RangeLayoutFunction(int inset) {
        this.inset = inset;
    }

    @Override
    public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        MeasureScope measureScope = (MeasureScope) scopeArg;
        Measurable measurable = (Measurable) measurableArg;
        ConstraintUtils constraintUtils = (ConstraintUtils) constraintsArg;
        // The constraints arrive boxed in ConstraintUtils and are unwrapped to their packed long
        // form.
        long constraints = constraintUtils.value;
        // Measure with the constraints offset horizontally by twice the inset.
        Placeable placeable = measurable.measure(ConstraintMath.offset(this.inset * 2, 0, constraints));
        // The layout takes the child's measured width and height unchanged, so the inset affects
        // only the constraints the child sees.
        int width = placeable.measuredWidth;
        int height = placeable.measuredHeight;
        StateUpdater9 placement = new StateUpdater9(placeable, 2);
        return measureScope.layout(width, height, Alignment.EMPTY, placement);
    }
}
