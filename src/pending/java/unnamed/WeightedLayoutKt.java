/*
 * Measures the children from startIndex to endIndex of one line along a main axis in two passes.
 * Unweighted children go first, each limited to the space still left. Weighted children then share
 * the remaining space in proportion to their weights, with rounding leftovers spread one pixel at
 * a time. The container then arranges main-axis positions from the measured sizes and builds the
 * result. The placeables array is shared in and out: entries already present are reused, and every
 * newly measured child is stored back into it.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;

public final class WeightedLayoutKt {
    /**
     * placeables must cover endIndex; mainAxisSizes and positions are indexed relative to
     * startIndex.
     */
    public static final MeasureResult measureWeighted(WeightedMeasurer container, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int arrangementSpacing, MeasureScope measureScope, List<? extends Measurable> measurables, Placeable[] placeables, int startIndex, int endIndex, int[] crossAxisOffsets, int lineIndex) {
        int weightedSpace;
        int spacing = arrangementSpacing;
        long spacingLong = spacing;
        int count = endIndex - startIndex;
        int[] mainAxisSizes = new int[count];
        float totalWeight = 0.0f;
        int fixedSpace = 0;
        int crossAxisSize = 0;
        int weightedChildren = 0;
        int lastSpacing = 0;
        // First pass: weighted children only add up their weights, and all others are measured
        // now.
        for (int index = startIndex; index < endIndex; index++) {
            Measurable measurable = (Measurable) measurables.get(index);
            float weight = WeightResolver.weightOf(WeightResolver.parentDataOf(measurable));
            if (weight > 0.0f) {
                totalWeight += weight;
                weightedChildren++;
            } else {
                // Fixed children can overflow the max, so remaining may go negative; it is clamped
                // to 0 for the constraint.
                int remaining = mainAxisMax - fixedSpace;
                Placeable placeable = placeables[index];
                if (placeable == null) {
                    int childMaxMainAxis;
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        childMaxMainAxis = Integer.MAX_VALUE;
                    } else {
                        childMaxMainAxis = remaining < 0 ? 0 : remaining;
                    }
                    // Measured with main-axis min 0 and max equal to the space left, unless the
                    // main axis is unbounded.
                    placeable = measurable.measure(container.constraints(0, childMaxMainAxis, crossAxisMax, false));
                }
                int mainAxisSize = container.mainAxisSize(placeable);
                int childCrossAxisSize = container.crossAxisSize(placeable);
                mainAxisSizes[index - startIndex] = mainAxisSize;
                // Spacing after a child never exceeds the space left: with max 100, a child of 90
                // and spacing 16, only 10 is added, so fixedSpace becomes 100.
                int remainingAfter = ((remaining - mainAxisSize) >= 0 ? remaining - mainAxisSize : 0);
                lastSpacing = Math.min(spacing, remainingAfter);
                fixedSpace += mainAxisSize + lastSpacing;
                crossAxisSize = Math.max(crossAxisSize, childCrossAxisSize);
                placeables[index] = placeable;
            }
        }
        if (weightedChildren == 0) {
            // With no weighted children the trailing spacing after the last child is dropped.
            fixedSpace -= lastSpacing;
            weightedSpace = 0;
        } else {
            // Spacing is reserved only between weighted children, one gap fewer than their count.
            long totalSpacing = spacingLong * (weightedChildren - 1);
            // On an unbounded main axis the weighted children share the minimum size instead of
            // the max.
            int targetSpace = mainAxisMax == Integer.MAX_VALUE ? mainAxisMin : mainAxisMax;
            long available = (targetSpace - totalSpacing) - fixedSpace;
            long remainder = available >= 0 ? available : 0L;
            float weightUnitSpace = remainder / totalWeight;
            // Subtracts every child's rounded share; weight-0 children round to 0, leaving only
            // the rounding error. For example, 10px over three weights of 1 gives 3 each and
            // leaves 1.
            for (int index = startIndex; index < endIndex; index++) {
                Measurable measurable = (Measurable) measurables.get(index);
                remainder -= (long) Math.round(WeightResolver.weightOf(WeightResolver.parentDataOf(measurable)) * weightUnitSpace);
            }
            int weightedMainAxis = 0;
            for (int index = startIndex; index < endIndex; index++) {
                if (placeables[index] == null) {
                    Measurable measurable = (Measurable) measurables.get(index);
                    RowColumnParentData parentData = WeightResolver.parentDataOf(measurable);
                    float weight = WeightResolver.weightOf(parentData);
                    // Children without placeables here must be weighted, because the first pass
                    // measured every other one.
                    if (!(weight > 0.0f)) {
                        Preconditions5.failState("All weights <= 0 should have placeables");
                    }
                    // Leftover pixels go one at a time to the earliest weighted children:
                    // continuing 10px over three, the first gets 4 and the others 3. A negative
                    // leftover takes one away in the same way.
                    int signum = Long.signum(remainder);
                    int childMainAxis = Math.round(weight * weightUnitSpace) + signum;
                    remainder -= signum;
                    int childSize = Math.max(0, childMainAxis);
                    boolean fill = parentData != null ? parentData.fill : true;
                    // Filling children get min equal to max, and non-filling children min 0. Fill
                    // defaults to true without parent data.
                    Placeable placeable = measurable.measure(container.constraints((!fill || childSize == Integer.MAX_VALUE) ? 0 : childSize, childSize, crossAxisMax, true));
                    int mainAxisSize = container.mainAxisSize(placeable);
                    int childCrossAxisSize = container.crossAxisSize(placeable);
                    mainAxisSizes[index - startIndex] = mainAxisSize;
                    weightedMainAxis += mainAxisSize;
                    crossAxisSize = Math.max(crossAxisSize, childCrossAxisSize);
                    placeables[index] = placeable;
                }
            }
            int weightedTotal = (int) (weightedMainAxis + totalSpacing);
            // weightedSpace becomes the smaller of the weighted total, clamped at 0, and the space
            // the fixed children left under the max.
            int maxWeighted = mainAxisMax - fixedSpace;
            if (weightedTotal < 0) {
                weightedTotal = 0;
            }
            if (weightedTotal <= maxWeighted) {
                maxWeighted = weightedTotal < 0 ? 0 : weightedTotal;
            }
            weightedSpace = maxWeighted;
        }
        int mainAxisUsed = fixedSpace + weightedSpace;
        // The line's main size is the used space, clamped at 0, and never below mainAxisMin.
        int mainAxisLayoutSize = Math.max((mainAxisUsed < 0 ? 0 : mainAxisUsed), mainAxisMin);
        // Cross size is the largest child cross size, but at least crossAxisMin, and never
        // negative.
        int crossAxisLayoutSize = Math.max(crossAxisSize, Math.max(crossAxisMin, 0));
        int[] mainAxisPositions = new int[count];
        // Arrangement fills mainAxisPositions from the measured sizes within the chosen main size.
        container.arrange(mainAxisLayoutSize, mainAxisSizes, mainAxisPositions, measureScope);
        return container.buildResult(placeables, measureScope, mainAxisPositions, mainAxisLayoutSize, crossAxisLayoutSize, crossAxisOffsets, lineIndex, startIndex, endIndex);
    }
}
