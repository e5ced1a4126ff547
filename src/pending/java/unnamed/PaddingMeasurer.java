/*
 * Layout measure block that measures its child with constraints offset horizontally by twice a 10
 * dp padding, reports the child's width minus that amount, and places the child through
 * OffsetInvoker with the single padding.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.Alignment;

public final class PaddingMeasurer implements Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        ConstraintUtils constraintUtils = (ConstraintUtils) obj3;
        Placeable placeable;
        int padding = measureScope.roundToPx(10.0f);
        int doublePadding = padding * 2;
        long constraints = constraintUtils.value;
        placeable = measurable.measure(ConstraintUtils.offset(constraints, doublePadding, 0));
        // Example: at density 2 the padding is 20 px and doublePadding is 40, so a child measured
        // 300 wide is reported as 260 wide, with its height unchanged.
        return measureScope.layout(placeable.measuredWidth - doublePadding, placeable.measuredHeight, Alignment.emptyLines, new OffsetInvoker(placeable, padding));
    }
}
