/*
 * Holds two singleton composable lambdas, built once in the static initializer, and toRange.
 * toRange turns a chart's scroll, zoom and width into the visible x range, measured in steps of
 * xStep, starting from the computed range start.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class TransformHolders {
    public static final ComposableLambda TRANSFORM_A;
    public static final ComposableLambda TRANSFORM_B;

    static {
        PrimaryTransformContent primary = new PrimaryTransformContent();
        TRANSFORM_A = ComposableLambdaKt.composableLambdaInstance(-416457585, false, primary);
        SecondaryTransformContent secondary = new SecondaryTransformContent();
        TRANSFORM_B = ComposableLambdaKt.composableLambdaInstance(-1787684504, false, secondary);
    }

    public static final CartesianMeasuringContext toRange(Vector1D rect) {
        rect.getClass();
        double start = RangeCalculator.compute(rect, rect.getRanges()).start;
        float zoom = rect.getZoom();
        double scrolled = rect.getScroll() * zoom / rect.getRanges().getXStep();
        // The multiplier flips direction. For example, with start 0, scroll 100, zoom 2 and xStep
        // 10, scrolled is 20, so from is 20, or -20 when the multiplier is -1.
        double from = rect.getLayoutDirection().getMultiplier() * scrolled + start;
        double visible = rect.getBounds().width() / rect.getRanges().getXStep();
        // Continuing the example, a width of 300 gives 30 visible steps, so to is 50, or -50 when
        // mirrored.
        double to = rect.getLayoutDirection().getMultiplier() * visible + from;
        return new CartesianMeasuringContext(from, to);
    }
}
