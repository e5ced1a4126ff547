/*
 * Converts a two-component animation vector into a FloatSize by packing the raw bit patterns of
 * both floats into one long.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;

import kotlin.jvm.functions.Function1;

public final class FloatPairToLong implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        AnimationVector2D vector = (AnimationVector2D) obj;
        float x = vector.getV1();
        float y = vector.getV2();
        long high = Float.floatToRawIntBits(x);
        // x in the upper 32 bits, y in the lower 32 bits
        long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
        return new FloatSize(packed);
    }
}
