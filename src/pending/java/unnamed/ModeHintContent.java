/*
 * Restart lambda that renders ModeHint with the captured device state and event handler, always
 * using fixed change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModeHintContent implements Function2 {
    public final DeviceInfo3 state;
    public final Function1 onEvent;

    public ModeHintContent(DeviceInfo3 deviceInfo3, Function1 function1, int i) {
        this.state = deviceInfo3;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The incoming flags are only checked for null, and a fixed 1 goes through
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Function1 onEvent = this.onEvent;
        DiscoveryChallengeUiKt.ModeHint(this.state, onEvent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
