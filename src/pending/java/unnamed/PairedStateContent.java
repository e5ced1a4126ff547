/*
 * Wraps two observable states into content that shows the speed settings toggle sheet with both of
 * them.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairedStateContent implements Function2 {

    public final ObservableState first;

    public final ObservableState second;

    public PairedStateContent(ObservableState mutableState, ObservableState mutableState2, int i) {
        this.first = mutableState;
        this.second = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        // The flags are always updateChangedFlags(55); the flag value passed as the second
        // argument is never read.
        int changed = RecomposeScopeImplKt.updateChangedFlags(55);
        SpeedSettingsKt.showToggleSheet(this.first, this.second, composer, changed);
        return Unit.INSTANCE;
    }
}
