package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatPairToLong implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Vector2D vector = (Vector2D) obj;
        float x = vector.x;
        float y = vector.y;
        // Raw bits keep NaN payloads; the mask on y stops a negative y from sign-extending over x.
        long high = Float.floatToRawIntBits(x);
        // x in the upper 32 bits, y in the lower 32 bits
        long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
        return new FloatSize(packed);
    }
}
