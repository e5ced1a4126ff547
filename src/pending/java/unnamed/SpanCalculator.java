/*
 * Gives SpanCalculatorBase its node-specific lookups: offsets mapped through the node's layer
 * transform, plus field maps and field values read from the node.
 */
package unnamed;

import java.util.Map;

public final class SpanCalculator extends SpanCalculatorBase {
    public SpanCalculator(SpanConfig spanConfig) {
        super(spanConfig);
    }

    @Override
    public long computeOffset(MeasuredNode node, long position) {
        Transform2 transform2 = node.layerTransform;
        // With no layerTransform the position passes through unchanged; either way the result goes
        // with measuredSize to OffsetMath.clamp.
        return OffsetMath.clamp(transform2 != null ? transform2.apply(position, false) : position, node.measuredSize);
    }

    @Override
    public Map<IntCombinerHolder, Integer> getFieldMap(MeasuredNode node) {
        return node.alignmentLines().getFields();
    }

    @Override
    public int getFieldValue(MeasuredNode node, IntCombinerHolder key) {
        return node.get(key);
    }
}
