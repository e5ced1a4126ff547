package unnamed;

import android.graphics.Rect;

/**
 * Scores how well a preview size fits the wanted size and gives the rectangle it is drawn into.
 */
public abstract class ScalerBase {
    public abstract float scaleFactor(AspectRatio size, AspectRatio constraints);

    public abstract Rect destinationRect(AspectRatio size, AspectRatio constraints);
}
