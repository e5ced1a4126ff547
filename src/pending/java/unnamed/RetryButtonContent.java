/*
 * Composable content lambda called with a Composer and change flags. When the composer lets it
 * run, it emits full-width text from a string resource and then passes jea.a a remembered g48
 * wrapper around onRetry; otherwise it skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryButtonContent implements Function2 {
    public final Function0 onRetry;

    public RetryButtonContent(Function0 onRetry) {
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int i = (Integer) o1;
        // Low bits equal to 2 mean the arguments were reported unchanged, letting the composer
        // skip this body.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            mae modifierF = i5l.f(mae.a.b, 1.0F);
            fnm.d(sd1.e(composer, 2132017551), modifierF, wi3.e, null, izp.e(14), null, null, null, 0L, null, new pem(3), 0L, 0,
                    false, 0, 0, null, null, composer, 24624, 0, 261096);
            Function0 function0 = this.onRetry;
            boolean zChanged = composer.changed(function0);
            Object value = composer.rememberedValue();
            // The wrapper is rebuilt only when onRetry changes, or on first composition while the
            // slot still holds the empty sentinel.
            if (zChanged || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                value = new g48(function0, 0);
                composer.updateRememberedValue(value);
            }
            jea.a((Function0) value, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
