/*
 * Compose content for a box scope that emits, in order, a 32 spacer, the empty-state text, an 8
 * spacer and a loading placeholder.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SpacerContent implements Function3 {
    @Override
    public final Object invoke(final Object obj, Object obj2, Object obj3) {
        final LayoutScope box = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int n = (Integer) obj3;
        box.getClass();
        // The incoming flags go straight to shouldExecute with no changed check on box. Example: n
        // = 16 passes false and n = 17 passes true.
        if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
            final Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            SpacerComposable.spacer(SizeModifiers.size(modifierCompanion, 32.0F), composer);
            ComposeScreens.EmptyText(0.0F, null, composer, 0, 3);
            SpacerComposable.spacer(SizeModifiers.size(modifierCompanion, 8.0F), composer);
            CommentComposablesKt.LoadingPlaceholder(0, 1, composer, false);
        } else {
            // Skipping keeps the previously emitted content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
