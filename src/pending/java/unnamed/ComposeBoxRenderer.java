/*
 * Composable lambda body that draws the loading placeholder, or skips to the end of its group when
 * the composer says not to run it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeBoxRenderer implements Function3 {

    @Override
    public final Object invoke(Object contentPadding, Object composable, Object value2) {
        Composer composer = (Composer) composable;
        int changed = (Integer) value2;
        // Mask 0x11 keeps bits 0 and 4: changed 16 or 18 gives false as the first argument, while
        // changed 0, 1 or 17 gives true.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            CommentComposablesKt.LoadingPlaceholder(6, 0, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
