/*
 * Compose lambda that shows error content for the Throwable it receives, using the stored context.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ThrowableContent implements Function3 {
    public final BaseContext content;

    public ThrowableContent(BaseContext content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Throwable throwable = (Throwable) arg1;
        Composer composer = (Composer) arg2;

        // Moves the caller's changed flags up one 3-bit slot and keeps only mask 112; for example
        // 6 becomes 48.
        int changed = ((Integer) arg3).intValue() << 3 & 112;
        ErrorComposables.errorContent(this.content, throwable, null, composer, changed, 4);
        return Unit.INSTANCE;
    }
}
