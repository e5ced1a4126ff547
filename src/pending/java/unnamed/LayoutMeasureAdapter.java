/*
 * Adapter that exposes a LayoutPlaceable's density, font scale, layout direction and measured
 * width through ReactionKey.Builder, and resolves a FloatTransform key to a float.
 * measureFontScale uses the key's own mapper when it has one. Otherwise it searches rulerValues
 * from this node up through its parents, registers this node as a reader on the node where the
 * search ended, and converts a found value between the two nodes' coordinates. NaN means no value.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class LayoutMeasureAdapter extends ReactionKey.Builder {
    public final LayoutPlaceable node;

    public LayoutMeasureAdapter(LayoutPlaceable layoutPlaceable) {
        this.node = layoutPlaceable;
    }

    @Override
    public final float getDensity() {
        return this.node.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.node.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.node.getLayoutDirection();
    }

    @Override
    public final int getWidth() {
        return this.node.measuredWidth();
    }

    @Override
    public final float measureFontScale(FloatTransform floatTransform) {
        Function2 function2 = floatTransform.valueMapper;
        if (function2 != null) {
            // The mapper gets NaN as its default input, and its result is returned as is.
            return ((Number) function2.invoke(this, Float.NaN)).floatValue();
        }

        LayoutPlaceable node = this.node;
        if (node.ignoresRulers) {
            // Nodes that ignore rulers return NaN without searching or registering as a reader.
            return Float.NaN;
        }

        LayoutPlaceable layoutNode = node;

        // Walk up the parents until one of them has a value for this key.
        while (true) {
            RulerValueMap fontScaleQueries = layoutNode.rulerValues;

            // A negative index means this node has no entry for the key.
            int i = -1;
            if (fontScaleQueries != null) {
                i = kotlin.collections.a.E(fontScaleQueries.keys, floatTransform);
            }

            float valueOrNaN = Float.NaN;
            if (i >= 0) {
                valueOrNaN = fontScaleQueries.values[i];
            }

            // A stored NaN counts as missing, so the search continues upward.
            if (!Float.isNaN(valueOrNaN)) {
                layoutNode.addRulerReader(node.getLayoutNode(), floatTransform);
                return floatTransform.calculate(valueOrNaN, layoutNode.getCoordinates(), node.getCoordinates());
            }

            LayoutPlaceable parent = layoutNode.getParent();
            if (parent == null) {
                break;
            }
            layoutNode = parent;
        }

        // No ancestor had a value, so this node is registered on the topmost node reached and NaN
        // is returned.
        layoutNode.addRulerReader(node.getLayoutNode(), floatTransform);
        return Float.NaN;
    }
}
