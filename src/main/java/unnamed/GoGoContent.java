/*
 * Composable content lambda, given an AnimatedContentScope and an integer count, that shows a bold
 * headline in the primary tone. Counts 1, 2 and 3 show a countdown label, and every other count
 * shows the start cue. It follows the Compose changed-flags protocol, so an unchanged count lets
 * the whole body be skipped.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class GoGoContent implements Function4 {
    @Override
    public final Object invoke(Object scopeArg, Object countArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        int count = (Integer) countArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // Null check on the scope argument; its value is not otherwise used.
        scope.getClass();
        // The count's slot (mask 48) is filled in only when the caller left it unknown: 32 means
        // the count changed, 16 means it did not.
        if ((flags & 48) == 0) {
            flags |= composer.changed(count) ? 32 : 16;
        }
        // The body runs unless the masked flags equal 144, that is, the count is marked unchanged
        // together with bit 128. Bit 0 is passed through as well.
        if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
            // Counts 1 to 3 are shown as a countdown, anything else as the start cue
            String label;
            // For example, 2 gives "2...", while 0 or 4 gives "GOGOGO!".
            if (count != 1 && count != 2 && count != 3) {
                label = "GOGOGO!";
            } else {
                label = count + "...";
            }

            // The style comes from the LocalTypography composition local, so it follows whatever
            // Typography is provided above this composable.
            TextStyle typography = ((Typography) composer.consume(LocalTypography.local)).getHeadlineMedium();
            FontWeight weight = FontWeight.Companion.getBold();
            TextComposable.text(label,
                    null,
                    ColorScheme3.primaryTone,
                    null,
                    0L,
                    null,
                    weight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    typography,
                    composer,
                    1573248,
                    0,
                    131002);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
