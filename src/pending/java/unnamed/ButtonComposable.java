/*
 * Composable lambda that draws a ChipButton with a resolved string label and a remembered
 * ActionThunk(1) click handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {

    public ButtonComposable() {
    }

    /**
     * @param composer         the composition engine.
     * @param markDirtyExclude composition-engine internal value.
     * @return the composable return value (Unit).
     */
    @Override
    public Object invoke(Object composer, Object markDirtyExclude) {
        Composer c = (Composer) composer;
        int flags = (Integer) markDirtyExclude;
        // Low two bits equal to 2 mark unchanged input, allowing the group to be skipped; bit 0 is
        // passed as the second argument.
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            String label = StringResolver.resolve(c, 2132018564);
            Object lambda = c.rememberedValue();
            // The thunk is built only when the remembered slot is empty, then reused on later
            // compositions.
            if (lambda == Composer.Companion.getEmpty()) {
                lambda = new ActionThunk(1);
                c.updateRememberedValue(lambda);
            }
            ButtonComponents.ChipButton(null, label, false,
                    0L, 0L, null, (Function0) lambda, false, c, 1572864, 189);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
