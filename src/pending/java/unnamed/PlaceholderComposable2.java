/*
 * A composable body that null-checks its scope and renders the placeholder indicator with null and
 * zero arguments. It calls G instead when r returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PlaceholderComposable2 implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MaeTransformer scope = (MaeTransformer) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        // Flags whose bits 0 and 4 equal exactly 16 make the second argument false, as in the
        // other composable bodies.
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            PlaceholderIndicator.render(null, null, 0L, composer, 0, 7);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
