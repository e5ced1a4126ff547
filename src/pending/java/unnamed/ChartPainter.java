/*
 * Layout measure step that sizes content to the chart's stored size: it unpacks adjustedSize into
 * a width and a height, coerces each into the incoming constraints, measures the child with
 * constraints copied from those values, and reports a layout of the measured size.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class ChartPainter implements Function3 {
    public final ChartState chart;

    public ChartPainter(ChartState chart) {
        this.chart = chart;
    }

    @Override
    public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        LayoutMeasureScope scope = (LayoutMeasureScope) scopeArg;
        LayoutMeasurable measurable = (LayoutMeasurable) measurableArg;
        ConstraintUtils constraints = (ConstraintUtils) constraintsArg;
        // Width is the high 32 bits and height the low 32; e.g., a stored width of 500 under a max
        // width of 300 measures at 300, and a height of 40 under a min height of 60 measures at
        // 60.
        long adjusted = this.chart.adjustedSize;
        long reserved = constraints.value;
        int minWidth = ConstraintUtils.getMinWidth(reserved);
        long current = constraints.value;
        // coerce the stored size into the incoming constraints and measure the content with it
        MeasuredPlaceable placeable = measurable.measure(ConstraintUtils.copy(
                RangesKt.coerceIn((int) (adjusted >> 32), minWidth, ConstraintUtils.getMaxWidth(current)), 0,
                RangesKt.coerceIn((int) (adjusted & 4294967295L), ConstraintUtils.getMinHeight(current),
                        ConstraintUtils.getMaxHeight(current)), 0, 10, reserved));
        int width = placeable.width;
        int height = placeable.height;
        DispatchFunction2 placement = new DispatchFunction2(placeable, 2);
        // report layout size equal to the measured placeable
        return scope.layout(width, height, EmptyLineMap.INSTANCE, placement);
    }
}
