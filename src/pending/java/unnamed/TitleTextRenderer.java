/*
 * Compose content lambda that shows a title text in medium title style, padded 16 on all sides and
 * coloured with the app's content colour. It skips the group when the composer allows skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class TitleTextRenderer implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Throws NullPointerException if the content scope is null.
        contentScope.getClass();
        // The condition masks bits 0x11. A value of 16 passes false, and any other value passes
        // true.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            Modifier modifier = ModifiersKt.padAll(Modifier.Companion, 16.0F);
            // The text comes from a string resource, read through the composer. Colour and
            // typography are read from their composition locals at call time, so a change in
            // either recomposes this text.
            TextComposable.text(StringResolver.get(composer, 2132018350),
                    modifier, ((AppColors) composer.consume(AppColorsProvider.LocalAppColors)).contentColor, null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((Typography) composer.consume(LocalTypography.local)).titleMedium,
                    composer, 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
