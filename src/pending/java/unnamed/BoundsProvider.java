/*
 * Marker interface with two specializations: one computes bounds into a RectF, and the other
 * computes a scale from texture coordinates and the source aspect. Defaults holds one shared
 * DefaultScaleProvider.
 */
package unnamed;

import android.graphics.RectF;

public interface BoundsProvider {

    interface BoundsScaleProvider extends BoundsProvider {
        float computeBounds(RenderContext ctx, MeasureContext measureCtx, RectF outBounds);
    }

    interface ScaleProvider extends BoundsProvider {
        float computeScale(RenderContext ctx, MeasureContext measureCtx, RectF texCoords, float srcAspect);

        final class Defaults {
            public static final DefaultScaleProvider instance = new DefaultScaleProvider();
        }
    }
}
