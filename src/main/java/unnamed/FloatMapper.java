/*
 * Unboxes a Float and wraps it in an AnimationVector1D for Compose animation; a null argument
 * throws on unboxing.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import kotlin.jvm.functions.Function1;

public final class FloatMapper implements Function1 {
    @Override
    public final Object invoke(final Object p) {
        final float floatValue = (Float) p;
        return new AnimationVector1D(floatValue);
    }
}
