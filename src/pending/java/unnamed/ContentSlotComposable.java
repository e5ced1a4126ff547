/*
 * Composable lambda that emits two text buttons. The first runs a remembered StateResetAction
 * built around the held state, the second runs the held action, and each gets its own FileUtils
 * content value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSlotComposable implements Function2 {
    public final MutableState state;
    public final Function0 action;

    public ContentSlotComposable(MutableState mutableState, Function0 function0) {
        this.state = mutableState;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // shouldExecute's first argument is false only when the low two bits of the changed value
        // equal 2, for example 2 or 6; a value of 3 gives true.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            MutableState mutableState = this.state;
            boolean stateChanged = composer.changed(mutableState);
            Object remembered = composer.rememberedValue();
            // The reset action is rebuilt when the state object changed or nothing is remembered
            // yet; otherwise the remembered instance is passed to the button again.
            if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new StateResetAction(mutableState);
                composer.updateRememberedValue(remembered);
            }
            DialogButtons.textButton((Function0) remembered, null, false, null, null, null, FileUtils.sparseCache, composer, 805306368, 510);
            DialogButtons.textButton(this.action, null, false, null, null, null, FileUtils.denseCache, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
