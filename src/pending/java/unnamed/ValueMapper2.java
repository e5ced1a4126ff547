/*
 * Converter whose kind is fixed at construction. Kind 0 packs a Countable into a PackedLong; any
 * other kind splits a LongMath's packed long into an AnimationVector2D.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;

import kotlin.jvm.functions.Function1;

public final class ValueMapper2 implements Function1 {
    public final int kind;

    public ValueMapper2(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (kind) {
            case 0: {
                return new PackedLong(PackedValues.pack((Countable)o));
            }
            default: {
                final LongMath longMath = (LongMath)o;
                final long packed = longMath.packed;
                // The high 32 bits become the first component and the low 32 bits the second; for
                // example, 0x0000000300000004 gives (3, 4).
                return new AnimationVector2D((int)(packed >> 32), (int)(packed & 0xFFFFFFFFL));
            }
        }
    }
}
