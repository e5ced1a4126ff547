/*
 * Composable-style renderer that shows a Throwable through ErrorComposables.errorContent with the
 * given Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorContentRenderer implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        Composer composer = (Composer) obj2;
        // (n << 3) & 112 moves bits 1 to 3 of the int up to bits 4 to 6 and drops the rest: 6
        // gives 48, and 7 also gives 48.
        ErrorComposables.errorContent(null, th, null, composer, (((Integer) obj3).intValue() << 3) & 112, 4);
        return Unit.INSTANCE;
    }
}
