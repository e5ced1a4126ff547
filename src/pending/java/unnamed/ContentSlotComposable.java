package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Slot content with two text buttons: the first runs a remembered StateResetAction for the state,
 * and the second runs the given action.
 */
public final class ContentSlotComposable implements Function2 {
    public final MutableState state;
    public final Function0 action;

    public ContentSlotComposable(MutableState mutableState, Function0 function0) {
        this.state = mutableState;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // Bit 0 is passed through, and the content is skipped when the low two bits equal 2; e.g.
        // flags 2 skips, while 3 or 0 composes.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            MutableState mutableState = this.state;
            boolean stateChanged = composer.M(mutableState);
            Object remembered = composer.y();
            // The reset action is rebuilt only when the state check is true or nothing is
            // remembered yet, so one instance survives recompositions.
            if (stateChanged || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new StateResetAction(mutableState);
                composer.s(remembered);
            }
            DialogButtons.textButton((Function0) remembered, null, false, null, null, null, FileUtils.sparseCache, composer, 805306368, 510);
            DialogButtons.textButton(this.action, null, false, null, null, null, FileUtils.denseCache, composer, 805306368, 510);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
