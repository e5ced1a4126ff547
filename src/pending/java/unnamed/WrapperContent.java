/*
 * Replays one RemoteDeviceAddContent call with the view model, the click callback and the two flag
 * words stored at construction, so the composer can run that call again during recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WrapperContent implements Function2 {
    public final RemoteDeviceAddViewModel state;
    public final Function0 onClick;
    public final int changed;
    /**
     * Second flag word, kept apart from changed so it reaches RemoteDeviceAddContent without bit 0
     * added. For example, changed 4 enters updateChangedFlags as 5, while defaultFlags 2 arrives
     * as 2.
     */
    public final int defaultFlags;

    public WrapperContent(RemoteDeviceAddViewModel uiState, Function0 onClick, int changed, int defaultFlags) {
        this.state = uiState;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // Only changed gets bit 0 and updateChangedFlags; defaultFlags is passed through
        // unchanged. The Int from the composer is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RemoteDeviceAddScreens.RemoteDeviceAddContent(this.state, this.onClick, composer, flags, this.defaultFlags);

        return Unit.INSTANCE;
    }
}
