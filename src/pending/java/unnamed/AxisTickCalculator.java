/*
 * Builds an immutable list of one to three tick values from a CartesianRanges. The upper bound
 * always comes first. A tick snapped down to a whole number of sizes above it is added when center
 * >= size, and a half-center tick rounded half away from zero is added when center >= 2*size.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.builders.ListBuilder;

public final class AxisTickCalculator {
    public static final ListBuilder computeTicks(CartesianRanges ranges) {
        ListBuilder builder = (ListBuilder) CollectionsKt.createListBuilder();
        builder.add(Double.valueOf(ranges.getUpperBound()));
        // Example: upper bound 0, size 10, center 25. The list starts with 0. Then floor(2.5)*10+0
        // = 20 is added. Because 25 >= 20, steps = 1.25 rounds to 1, adding 10. The result is [0,
        // 20, 10].
        if (!(ranges.getCenter() < ranges.getSize())) {
            double start = ranges.getUpperBound();
            double size = ranges.getSize();
            builder.add(Double.valueOf(Math.floor(ranges.getCenter() / ranges.getSize()) * size + start));
            if (ranges.getCenter() >= ranges.getSize() * 2.0d) {
                double middleStart = ranges.getUpperBound();
                double middleSize = ranges.getSize();
                double steps = ranges.getCenter() / 2.0d / ranges.getSize();
                double abs = Math.abs(steps);
                // Round half away from zero
                builder.add(Double.valueOf(Math.signum(steps) * (abs % 1.0d >= 0.5d ? Math.ceil(abs) : Math.floor(abs)) * middleSize + middleStart));
            }
        }
        return (ListBuilder) CollectionsKt.build(builder);
    }
}
