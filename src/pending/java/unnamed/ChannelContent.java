/*
 * Composable lambda that renders DiscoveryChallengeUiKt.content for one DeviceInfo3. It hands
 * content a DismissCallback2 built from the shared state and the callback, and keeps that wrapper
 * in the composer's remembered slot across recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChannelContent implements Function2 {
    public final DeviceInfo3 deviceInfo;
    public final Function1 callback;
    public final MutableState state;

    public ChannelContent(DeviceInfo3 deviceInfo3, MutableState mutableState, Function1 function1) {
        super();
        this.deviceInfo = deviceInfo3;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composeObj, Object flagsObj) {
        Composer composer = (Composer) composeObj;
        int flags = (Integer) flagsObj;
        // Gives shouldExecute whether the low two bits differ from 2, plus bit 1: flags 2 passes
        // false and 0, while flags 3 passes true and 1.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Function1 viewHolder = this.callback;
            // Composer.changed compares the callback with the value stored at this slot and
            // records the new one, so the next comparison uses this call's callback.
            boolean hasView = composer.changed(viewHolder);
            Object viewRef = composer.rememberedValue();
            // DismissCallback2 is rebuilt only when M(callback) is true or y() returns
            // Composer.Companion.getEmpty(); a new state alone keeps the old callback.
            if (hasView || viewRef == Composer.Companion.getEmpty()) {
                viewRef = new DismissCallback2(this.state, viewHolder);
                composer.updateRememberedValue(viewRef);
            }
            Function1 view = (Function1) viewRef;
            DiscoveryChallengeUiKt.content(this.deviceInfo, view, composer, 0);
        } else {
            // When execution is declined, the whole group is skipped and content is not called.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
