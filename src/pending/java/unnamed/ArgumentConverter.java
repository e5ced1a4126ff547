/*
 * Converts one argument according to kind: a list of numbers becomes an IntPair, and a packed
 * offset becomes a two-component animation vector.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ArgumentConverter implements Function1 {
    public final int kind;

    public ArgumentConverter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                // Only the first two elements are read, so the list needs at least two.
                return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            default:
                long packedValue = ((PackedOffset) obj).packedValue;
                // The high 32 bits are the raw bits of the first float and the low 32 bits are
                // those of the second. For example, 0x3F800000_40000000 unpacks to (1.0, 2.0).
                return new AnimationVector2D(Float.intBitsToFloat((int) (packedValue >> 32)), Float.intBitsToFloat((int) (packedValue & 4294967295L)));
        }
    }
}
