/*
 * Composable lambda with a VisibilityScope receiver that renders one string resource as full-width
 * text. It skips when the composer says nothing changed.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorTextContent2 implements Function3 {
    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2) {
        final VisibilityScope scope = (VisibilityScope) o;
        final Composer composer = (Composer) o1;
        final int n = (Integer) o2;
        scope.getClass();
        // Skips only when bit 4 is set and bit 0 (force) is clear, as with 0x10.
        if (composer.shouldExecute((n & 0x11) != 0x10, n & 0x1)) {
            // A fraction of 1.0 makes the text span the full available width.
            final Modifier f = PaddingModifier.fillWidth(Modifier.Companion, 1.0f);
            // 0x30 marks the modifier argument's slot static for the text call.
            TextComposable.text(StringResolver.getString(composer, 2132017401), f, 0L, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 0x30, 0, 261116);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
