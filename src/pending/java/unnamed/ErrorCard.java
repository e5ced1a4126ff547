/*
 * Composable error card with 450 size constraints and a height of 158, coloured from the app
 * colour scheme. Its body is ErrorCardContent, wired to the back-to-menu callback. It hands a
 * ComposeRenderLambda to the scope it gets back, so the card can be redrawn with the same
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorCard {

    public static final void show(Function0<Unit> onBackToMenuClick, androidx.compose.runtime.a composer, int $changed) {
        onBackToMenuClick.getClass();

        androidx.compose.runtime.c restartComposer = composer.j(-818143168);
        // 4 marks the callback as changed and 2 as the same; when the low two bits equal 2, G
        // skips the body.
        int combinedState = (restartComposer.z(onBackToMenuClick) ? 4 : 2) | $changed;
        if (restartComposer.r(combinedState & 1, (combinedState & 3) != 2)) {
            Modifier containerModifier = PaddingModifier.height(PaddingModifier.sizeIn(Modifier.ModifierCompanion.INSTANCE, 450.0f, 450.0f), 158.0f);
            CompositionLocalKey appColors = ThemeKeys.LocalAppColors;
            ComposeButtons.ContentCard(
                    containerModifier,
                    CardDefaults.cardColors(24576, 12, ((Spacing) restartComposer.O(appColors)).containerColor, ((Spacing) restartComposer.O(appColors)).contentColor, restartComposer),
                    0L,
                    false,
                    ComposeLambdas.composableLambda(819398178, new ErrorCardContent(onBackToMenuClick), restartComposer),
                    restartComposer,
                    24582,
                    12
            );
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new ComposeRenderLambda($changed, 0, onBackToMenuClick);
        }
    }
}
