/*
 * Static animation defaults: a size of two NaN components, an rjn built from a float vector
 * converter and an f5k, and a packed threshold used in an AnchoredSpringSpec.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;

public final class DefaultConstants {

    public static final AnimationVector2D UnspecifiedSize = new AnimationVector2D(Float.NaN, Float.NaN);
    public static final rjn DefaultTween;
    public static final long DefaultThreshold;
    public static final AnchoredSpringSpec<PackedOffset> DefaultThresholds;

    static {
        FloatVectorConverter toFloat = new FloatVectorConverter(0);
        f5k mappingFunction = new f5k(0);
        DefaultTween = new rjn<>(toFloat, mappingFunction);
        // 0.01 packed into both halves of the long
        DefaultThreshold = (long) Float.floatToRawIntBits(0.01F) << 32 | (long) Float.floatToRawIntBits(0.01F) & 4294967295L;
        DefaultThresholds = new AnchoredSpringSpec<>(new PackedOffset(DefaultThreshold), 3);
    }
}
