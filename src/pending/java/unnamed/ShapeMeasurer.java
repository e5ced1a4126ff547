/*
 * Static helper that measures through one of two BoundsProvider kinds. A ScaleProvider's
 * computeScale result is reduced by totalHeight, so 50 with totalHeight 20 returns 30. A
 * BoundsScaleProvider's computeBounds result is returned as is, and any other provider goes to
 * Unreachable.fail().
 */
package unnamed;

import android.graphics.RectF;

public final class ShapeMeasurer {
    public static final float measure(BoundsProvider provider, RenderContext context, MeasureContext measureContext, RectF parentBounds, float scaleContext, float totalHeight) {
        // These getClass() calls throw NullPointerException for a null argument before any
        // provider is consulted.
        provider.getClass();
        context.getClass();
        measureContext.getClass();
        parentBounds.getClass();
        if (provider instanceof BoundsProvider.ScaleProvider) {
            return ((BoundsProvider.ScaleProvider) provider).computeScale(context, measureContext, parentBounds, scaleContext) - totalHeight;
        }
        if (provider instanceof BoundsProvider.BoundsScaleProvider) {
            return ((BoundsProvider.BoundsScaleProvider) provider).computeBounds(context, measureContext, parentBounds);
        }
        Unreachable.fail();
        return 0.0f;
    }
}
