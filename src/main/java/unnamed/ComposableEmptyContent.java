/*
 * Composable content that emits nothing; all it does is let the composer skip the group when that
 * is allowed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableEmptyContent implements Function2 {
    public static final ComposableEmptyContent INSTANCE = new ComposableEmptyContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping needs the low two bits of the mask to equal exactly 2, as in 6, and the
        // composer to report skipping.
        if ((((Number) obj2).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
