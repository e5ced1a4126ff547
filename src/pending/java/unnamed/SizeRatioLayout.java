/*
 * Compose layout modifier node. Its measure pass narrows the incoming constraints to fixed sizes
 * derived from scale, measures the child once with them and lays out at the child's measured size
 * using a PlaceLambda that wraps the placeable. Intrinsic size queries are passed to
 * IntrinsicMeasures together with this node. scale and orientation are mutable fields read on each
 * measure, so changing them affects the next measure pass.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.Alignment;

/**
 * Layout node that scales the bounded maximum width and/or height by {@link #scale},
 * coerces the result into the incoming constraints and measures the child with
 * exactly that size. With {@link #orientation} Vertical the width is left unscaled,
 * with Horizontal the height.
 */
public final class SizeRatioLayout extends Modifier.ModifierNode implements IntrinsicMeasurePolicy2 {
    public float scale;
    public Orientation orientation;

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope $this$minIntrinsicWidth, ValueProvider5 measurable, int height) {
        return IntrinsicMeasures.minIntrinsicWidth(this, $this$minIntrinsicWidth, measurable, height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope $this$minIntrinsicHeight, ValueProvider5 measurable, int width) {
        return IntrinsicMeasures.minIntrinsicHeight(this, $this$minIntrinsicHeight, measurable, width);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope $this$maxIntrinsicWidth, ValueProvider5 measurable, int height) {
        return IntrinsicMeasures.maxIntrinsicWidth(this, $this$maxIntrinsicWidth, measurable, height);
    }

    @Override
    public final MeasureResult measure(MeasureScope $this$measure, Measurable measurable, long constraints) {
        Orientation orientation = this.orientation;
        final int f1 = ConstraintUtils.maxWidth(constraints);
        final int f2 = ConstraintUtils.maxHeight(constraints);
        int minW, maxW, minH, maxH;
        // Only a bounded width is scaled, since an unbounded maximum gives no finite size to
        // scale.
        if(ConstraintUtils.hasBoundedWidth(constraints) && orientation != Orientation.Vertical)
        {
            // Example: maxWidth 300 with scale 0.5 gives 150; with minWidth 200 the result is
            // raised to 200; scale 1.5 gives 450, which is capped at 300.
            int coercedWidth = Math.round((float) f1 * scale);
            int minWidth = ConstraintUtils.minWidth(constraints);
            int maxWidth = f1;
            if(coercedWidth < minWidth)
                coercedWidth = minWidth;
            if(coercedWidth > maxWidth)
                coercedWidth = maxWidth;
            // Equal min and max force the child to take exactly this width.
            minW = maxW = coercedWidth;
        }
        else
        {
            // Otherwise the incoming width range is passed through unchanged.
            minW = ConstraintUtils.minWidth(constraints);
            maxW = f1;
        }
        if(ConstraintUtils.hasBoundedHeight(constraints) && orientation != Orientation.Horizontal)
        {
            // Math.round rounds halves up, so maxHeight 101 with scale 0.5 gives 51 before
            // coercion.
            int coercedHeight = Math.round((float) f2 * scale);
            int minHeight = ConstraintUtils.minHeight(constraints);
            int maxHeight = f2;
            if(coercedHeight < minHeight)
                coercedHeight = minHeight;
            if(coercedHeight > maxHeight)
                coercedHeight = maxHeight;

            minH = maxH = coercedHeight;
        }
        else
        {
            minH = ConstraintUtils.minHeight(constraints);
            maxH = f2;
        }

        // The child is measured exactly once with the four derived bounds.
        final Placeable p = measurable.measure(ConstraintUtils.create(minW, maxW, minH, maxH));
        int placeableW = p.measuredWidth;
        int placeableH = p.measuredHeight;
        PlaceLambda result = new PlaceLambda(p);
        // The layout size equals the child's measured size, so on a fixed axis it equals the
        // coerced value.
        MeasureResult m = $this$measure.layout(placeableW, placeableH, Alignment.NONE, result);
        return m;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope $this$maxIntrinsicHeight, ValueProvider5 measurable, int width) {
        return IntrinsicMeasures.maxIntrinsicHeight(this, $this$maxIntrinsicHeight, measurable, width);
    }
}
