/*
 * Composable that draws a title as full-width, centered-style body-medium text from the theme
 * typography. It then registers a restart with the same title and flags so it can be drawn again.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public final class TitleText {
    public static final void drawTitle(String title, Composer composer, int x) {
        title.getClass();
        Composer composer2 = composer.startRestartGroup(806920234);
        // Adds 4 when the composer reports that title changed and 2 otherwise, so incoming flags
        // of 0 become 4 or 2.
        int sourceChangedToCompose = x | (composer2.changed(title) ? 4 : 2);
        if (composer2.shouldExecute((sourceChangedToCompose & 3) != 2, sourceChangedToCompose & 1)) {
            Modifier fillMaxWidth = PaddingModifier.fillMaxWidth(Modifier.Companion.Default, 1.0f);
            TextComposable.Text(title, fillMaxWidth, Color2.Default, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(LocalTypography.local)).bodyMedium, composer2, (sourceChangedToCompose & 0xe) | 0x1b0, 0, 130040);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            // The restart receives the original x rather than the computed flags, so change
            // detection runs again on the next pass.
            updateScope.updateScope(new TitleTextUpdater(title, x));
        }
    }
}
