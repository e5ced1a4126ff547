/*
 * Measures each child with the incoming constraints and picks a row height of 48 or 68 depending
 * on whether the children's baselines span more than one line. The height never drops below the
 * tallest child. The row takes the full maximum width and hands the placeables and height to a
 * placer. Intrinsic sizes go through shared default helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.Alignment;

public final class TabRowMeasurePolicy implements MeasurePolicy {

    public static final TabRowMeasurePolicy INSTANCE = new TabRowMeasurePolicy();

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return MeasurePolicyDefaults.maxIntrinsicWidth(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List<? extends Measurable> list, long constraints) {
        int baseHeight;
        ArrayList placeables = new ArrayList(list.size());
        int size = list.size();
        // Integer.MIN_VALUE marks an absent baseline, both from a child and as "none seen yet".
        int firstBaseline = Integer.MIN_VALUE;
        int lastBaseline = Integer.MIN_VALUE;
        int maxChildHeight = 0;
        for (int i = 0; i < size; i++) {
            Measurable measurable = list.get(i);
            // Each child gets the row's constraints unchanged, so it may be as wide as the row.
            Placeable placeable = measurable.measure(constraints);
            placeables.add(placeable);
            Function2Wrapper firstLine = Baselines.first;
            // Keeps the smallest first baseline among children that report one; e.g. 20 and 14
            // give 14.
            if (placeable.get(firstLine) != Integer.MIN_VALUE && (firstBaseline == Integer.MIN_VALUE || placeable.get(firstLine) < firstBaseline)) {
                firstBaseline = placeable.get(firstLine);
            }
            Function2Wrapper lastLine = Baselines.last;
            // Keeps the largest last baseline; e.g. 20 and 34 give 34, which with a first of 14
            // makes the row two-line.
            if (placeable.get(lastLine) != Integer.MIN_VALUE && (lastBaseline == Integer.MIN_VALUE || placeable.get(lastLine) > lastBaseline)) {
                lastBaseline = placeable.get(lastLine);
            }
            maxChildHeight = Math.max(maxChildHeight, placeable.measuredHeight);
        }
        // Taller row when the children report distinct first and last baselines
        boolean singleLine = firstBaseline == lastBaseline || firstBaseline == Integer.MIN_VALUE || lastBaseline == Integer.MIN_VALUE;
        // Equal baselines, or a missing one, count as a single line and use 48; otherwise 68.
        if (singleLine) {
            baseHeight = measureScope.roundToPx(48);
        } else {
            baseHeight = measureScope.roundToPx(68);
        }
        // A taller child wins; e.g. a base of 126 px and a 140 px child give 140.
        int height = Math.max(baseHeight, maxChildHeight);
        // The row fills the maximum width whatever its children measure.
        int width = ConstraintUtils.getMaxWidth(constraints);
        ItemPlacer2 itemPlacer2 = new ItemPlacer2(placeables, height);
        return measureScope.layout(width, height, Alignment.EMPTY, itemPlacer2);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return MeasurePolicyDefaults.minIntrinsicWidth(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return MeasurePolicyDefaults.maxIntrinsicHeight(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return MeasurePolicyDefaults.minIntrinsicHeight(this, intrinsicMeasureScope, list, i);
    }
}
