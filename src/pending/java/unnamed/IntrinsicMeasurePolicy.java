/*
 * Answers intrinsic size queries for a TextLayoutModifier by running one real measure pass against
 * a measurable wrapped to report min or max intrinsics, then reading a single side of the result.
 * The four query methods share no state. Each builds the wrapper, builds constraints from the one
 * known dimension, rewraps the scope with its layout direction, and calls layout.measure once.
 * getComponents serves the RegistrarProcessor side and returns the registrar's own list.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Intrinsic queries for a TextLayoutModifier. Each wraps the measurable as min or max and width or
 * height, measures once, and reads the matching dimension.
 */
public final class IntrinsicMeasurePolicy implements RegistrarProcessor {
    /**
     * The result is the width of the measured result for the given height. The max variant differs
     * only in passing IntrinsicMinMax.Max to the wrapper.
     */
    public static int minIntrinsicWidth(TextLayoutModifier layout, IntrinsicScope scope, ValueProvider5 measurable, int height) {
        DefaultIntrinsicMeasurable constraints = new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width);
        // Width queries pass the given height to makeConstraints with width 0; height queries
        // below do the reverse with width.
        long ordinalOffset = ConstraintUtils.create(0, height, 7);
        // The measure call receives the caller's layout direction through this wrapper rather than
        // through the raw scope.
        IntrinsicsMeasureScope layoutContext = new IntrinsicsMeasureScope(scope, scope.getLayoutDirection());
        return layout.measure(layoutContext, constraints, ordinalOffset).getWidth();
    }

    public static int maxIntrinsicWidth(TextLayoutModifier layout, IntrinsicScope scope, ValueProvider5 measurable, int height) {
        DefaultIntrinsicMeasurable constraints = new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width);
        long ordinalOffset = ConstraintUtils.create(0, height, 7);
        IntrinsicsMeasureScope layoutContext = new IntrinsicsMeasureScope(scope, scope.getLayoutDirection());
        return layout.measure(layoutContext, constraints, ordinalOffset).getWidth();
    }

    /**
     * Mirrors minIntrinsicWidth with the axes swapped: the width is fixed, and getHeight is read
     * from the result.
     */
    public static int minIntrinsicHeight(TextLayoutModifier layout, IntrinsicScope scope, ValueProvider5 measurable, int width) {
        DefaultIntrinsicMeasurable constraints = new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height);
        long ordinalOffset = ConstraintUtils.create(width, 0, 13);
        IntrinsicsMeasureScope layoutContext = new IntrinsicsMeasureScope(scope, scope.getLayoutDirection());
        return layout.measure(layoutContext, constraints, ordinalOffset).getHeight();
    }

    public static int maxIntrinsicHeight(TextLayoutModifier layout, IntrinsicScope scope, ValueProvider5 measurable, int width) {
        DefaultIntrinsicMeasurable constraints = new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height);
        long ordinalOffset = ConstraintUtils.create(width, 0, 13);
        IntrinsicsMeasureScope layoutContext = new IntrinsicsMeasureScope(scope, scope.getLayoutDirection());
        return layout.measure(layoutContext, constraints, ordinalOffset).getHeight();
    }

    /**
     * Returns the registrar's component list unchanged.
     */
    @Override
    public List getComponents(ComponentRegistrar registry) {
        // Nothing is filtered or added here; callers get exactly what the registrar returns.
        return registry.getComponents();
    }
}
