/*
 * Composable body that, when the composer's r call returns true, sets the shared checked state to
 * false and composes ConnectionStatusContent; otherwise it calls G.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BagToggleContent implements Function2 {
    public final MutableState $checked$delegate;

    public BagToggleContent(MutableState $checked$delegate) {
        this.$checked$delegate = $checked$delegate;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
        int changed = (Integer) changedObj;
        // The second argument is false only when the low two bits of changed read 2.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            EquipmentPickerScreens.setBooleanState($checked$delegate, false);
            EquipmentPickerScreens.ConnectionStatusContent(composer, 0);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
