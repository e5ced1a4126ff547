/*
 * Serves as three small functions chosen by kind. Kind 0 accepts any sheet value by returning
 * true, kind 1 does nothing and returns Unit, and any other kind unpacks a FloatSize into a
 * two-component animation vector.
 */
package unnamed;

import androidx.compose.material3.SheetValue;

import androidx.compose.animation.core.AnimationVector2D;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MappingFunction1 implements Function1 {

    public final int kind;

    public MappingFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
                switch (this.kind) {
                        case 0: {
                                SheetValue it = (SheetValue) arg;
                                // The sheet value is cast and SheetDefaults.stable is read, but
                                // the result is TRUE whatever they hold.
                                int stable = SheetDefaults.stable;
                                return Boolean.TRUE;
                        }
                        case 1: {
                                return Unit.INSTANCE;
                        }
                        default: {
                                // Unpacks the two floats stored in the high and low 32 bits.
                                long packed = ((FloatSize) arg).packedValue;
                                // The high half gives the first component and the low half the
                                // second; for example, packed 0x3F80000040000000 yields 1.0 and
                                // 2.0.
                                return new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)));
                        }
                }
    }
}
