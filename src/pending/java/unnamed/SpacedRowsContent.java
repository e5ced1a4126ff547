/*
 * Compose content for a list item scope that draws three loading placeholders, each followed by a
 * 16-unit-high Spacer, unless the changed flags and composer allow skipping.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SpacedRowsContent implements Function3 {
    @Override
    public final Object invoke(Object listItemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Mask 17 checks bit 0 and bit 4: exactly 16 marks an unchanged call, which is skipped if
        // the composer is skipping.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ItemView.LoadingPlaceholder(null, composer, 0);
            Modifier.Companion modifier = Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(modifier, 16.0f), composer, 0);
            ItemView.LoadingPlaceholder(null, composer, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(modifier, 16.0f), composer, 0);
            ItemView.LoadingPlaceholder(null, composer, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(modifier, 16.0f), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
