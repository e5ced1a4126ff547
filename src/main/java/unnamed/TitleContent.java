/*
 * Composable slot lambda that shows the stored title as a single text element; it takes a scope
 * argument but never reads it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TitleContent implements Function3 {
    public final String title;

    public TitleContent(String title) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Masked bits 0x11 equal to 16 mean not forced and nothing changed, and only then may
        // shouldExecute decide to skip.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Only the title is supplied; every other argument is passed as null, zero or false.
            TextComposable.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
