/*
 * Composable lambda body that renders, through NmapLogger.render, an element of size 64 centered
 * in the given layout scope, or skips it when nothing changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LoadingSpinnerContent implements Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope scope = (LayoutScope) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int flags = (Integer) obj3;
        scope.getClass();
        // When the scope's change bits are unknown, the composer is asked, and 4 records changed
        // while 2 records unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.M(scope) ? 4 : 2;
        }
        if (composer.r(flags & 1, (flags & 0x13) != 18)) {
            NmapLogger.render(2131951834, PaddingModifier.withSize(scope.align(Modifier.Companion.INSTANCE, Alignment2.Companion.centerAlignment), 64.0f), false, false, composer, 3072, 4);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
