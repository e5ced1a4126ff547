/*
 * Compose lambda body that draws nothing: it asks the composer whether to run and skips the
 * current group when told not to.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeGuard implements Function2 {
    @Override
    public final Object invoke(final Object composer, final Object o2) {
        // The first argument is true unless the low two bits of o2 equal 2, and bit 0 of o2 is
        // passed as the second argument.
        if (!((Composer)composer).shouldExecute((((int) o2 & 0x3) != 0x2), ((int) o2 & 0x1))) {
            ((Composer)composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
