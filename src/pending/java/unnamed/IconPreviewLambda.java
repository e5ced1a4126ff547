/*
 * Four-argument composable lambda that draws a 115 by 33 ContentCard holding IconPreviewContent,
 * with colours from CardDefaults.cardColors, or else skips to the group end.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class IconPreviewLambda implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        IconScope iconScope = (IconScope) obj;
        ((Integer) obj2).getClass();
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        iconScope.getClass();
        // The first condition is false only when flag bit 128 is set and bit 1 is clear; intValue
        // & 1 is passed alongside it.
        if (composer.shouldExecute((intValue & 129) != 128, intValue & 1)) {
            ComposeButtons.ContentCard(PaddingModifier.height(PaddingModifier.width(Modifier.companion.empty, 115.0f), 33.0f), CardDefaults.cardColors(24576, 14, ColorDefaults.contentColor(composer), 0L, composer), 0L, false, IconPreviewContent.INSTANCE, composer, 24582, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
