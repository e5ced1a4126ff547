/*
 * Composer function that draws a LoadingIndicators.Indicator with null and zero arguments, a mask
 * of 0 and a defaults value of 7. It calls composer.G instead when composer.r returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            LoadingIndicators.Indicator(null, null, 0L, composer, 0, 7);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
