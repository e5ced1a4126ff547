/*
 * A Compose content lambda that shows a toolbar icon button for the navigator, with a click action
 * that the composer remembers. When the composer's check on the change flags fails, the whole
 * group is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmptyContentComposable implements Function2 {
    public final Navigator navigator;

    public EmptyContentComposable(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flags;
        if (composer.r(changed & 1, (3 & changed) != 2)) {
            Object remembered = composer.rememberedValue();
            // Empty marks the first composition. The action is created once and stored, so later
            // recompositions pass the same instance.
            if (remembered == Composer.Companion.Empty) {
                remembered = new UnitAction();
                composer.updateRememberedValue(remembered);
            }

            ButtonsKt.ToolbarIconButton(this.navigator, (Function0) remembered, false, composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
