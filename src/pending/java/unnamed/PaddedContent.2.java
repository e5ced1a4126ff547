/*
 * Composable lambda that shows the held content at full width, padded according to the button
 * colours argument, or skips when nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class PaddedContent implements Function3 {
    public final ContextHolder4 content;

    public PaddedContent(ContextHolder4 contextHolder4) {
        this.content = contextHolder4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonColors3 buttonColors3 = (ButtonColors3) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        buttonColors3.getClass();
        // skip recomposition only when the parameters are unchanged and the composer allows skipping
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(buttonColors3) ? 4 : 2) : intValue) & 19) != 18 || !composer.getSkipping()) {
            Modifier modifier = ModifiersKt.paddingModifier(SizeModifiers.fill(Modifier.Companion, 1.0f), buttonColors3);
            ContextHolder4 contextHolder4 = this.content;
            ContextHolderScreen.show(contextHolder4, modifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
