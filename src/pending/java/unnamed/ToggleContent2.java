/*
 * A content function that resets the captured boolean state to false and then shows the connection
 * status content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContent2 implements Function2 {

    public final ObservableState state;

    public ToggleContent2(ObservableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changed = (Integer) obj2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            // The reset runs each time this branch is taken, before ConnectionStatusContent is
            // called.
            EquipmentPickerScreens.setBooleanState(this.state, false);
            EquipmentPickerScreens.ConnectionStatusContent(composer, 0);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
