/*
 * Scoped content lambda that emits nothing. Both paths return Unit, and G is called only when r
 * returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScopedContentLambda2 implements Function3 {

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.a;
        LayoutScope weight = (LayoutScope) obj;
        androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) obj2;
        int $changed = ((Integer) obj3).intValue();
        // The second flag is false when bits 0 and 4 of $changed match the pattern of 16, as with
        // 16 or 18.
        if ($composer.r($changed & 1, ($changed & 0x11) != 16)) {
            return unit;
        }
        $composer.G();
        return unit;
    }
}
