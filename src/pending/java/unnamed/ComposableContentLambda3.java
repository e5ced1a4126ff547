/*
 * Composable content that only null-checks its MaeTransformer and draws a default Indicator, or
 * skips the group when the composer says so.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableContentLambda3 implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MaeTransformer maeTransformer = (MaeTransformer) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = (Integer) obj3;
        maeTransformer.getClass();
        // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear, for example 16
        // or 18; r takes that and bit 0 to decide whether to run the body.
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            IndicatorsKt.Indicator(null, null, 0L, composer, 0, 7);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
