/*
 * A bounds scale provider that returns the fixed value given to its constructor, after checking
 * that each of its three arguments is non-null.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Objects;

public final class FixedValueProvider implements BoundsProvider.BoundsScaleProvider
{
    public final float value;

    public FixedValueProvider(float value)
    {
        this.value = value;
    }

    @Override
    public final float computeBounds(RenderContext context, MeasureContext measureContext, RectF localBounds)
    {
        Objects.requireNonNull(context);
        Objects.requireNonNull(measureContext);
        Objects.requireNonNull(localBounds);
        return this.value;
    }
}
