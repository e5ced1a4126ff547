/*
 * Composable column content that shows a string resource upper-cased in label style and color,
 * followed by a spacer whose height comes from a spacing token.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

public final class TitleContent implements Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        columnScope.getClass();
        // The body is skipped only when the bits masked by 17 equal 16, meaning the scope is
        // unchanged, and the composer allows skipping.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Locale.ROOT keeps upper-casing independent of the device language; for example, 'i'
            // never becomes a dotted capital.
            String upperCase = StringResolver.resolve(composer, 2132019262).toUpperCase(Locale.ROOT);
            upperCase.getClass();
            TextComposable.text(upperCase, null, Color2.labelColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(LocalTypography.local)).labelMedium, composer, 384, 0, 131066);
            SpacerComposable.spacer(PaddingModifier.withHeight(Modifier.Companion.INSTANCE, SpacingTokens.getSpacing(composer, 8)), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
