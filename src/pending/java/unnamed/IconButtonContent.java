/*
 * Composable content that shows a fixed text label followed by an icon-only text button; the
 * button's click action is created once and remembered across recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class IconButtonContent implements Function3 {
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ButtonRowScope scope = (ButtonRowScope) arg1;
        Composer composer = (Composer) arg2;
        int composerIndex = ((Integer) arg3).intValue();
        scope.getClass();
        // The first argument is false only when bit 4 of the flags is set and bit 0 is clear, as
        // with 16; values such as 0 or 17 make it true.
        if (composer.shouldExecute((composerIndex & 17) != 16, composerIndex & 1)) {
            TextComposable.Text("Button with icon but without text", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            Integer drawable = 2131232145;
            Object action = composer.rememberedValue();
            // The empty marker means nothing has been remembered yet, so the ClickAction is built
            // and stored once, and later passes reuse that same instance.
            if (action == Composer.Companion.getEmpty()) {
                action = new ClickAction(0);
                composer.updateRememberedValue(action);
            }
            ButtonComponents.TextButton(null, null, null, false, drawable, null, 0L, 0L, (Function0) action, composer, 100663296, 239);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
