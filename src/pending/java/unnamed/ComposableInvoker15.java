/*
 * Calls the notification screen's Content again with the captured state and flags, and ignores the
 * second invoke argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker15 implements Function2 {

    public final NotificationScreen screen;

    public final StateHolder10 state;

    public final int changed;

    public ComposableInvoker15(NotificationScreen notificationScreen, StateHolder10 stateHolder10, int i) {
        this.screen = notificationScreen;
        this.state = stateHolder10;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        // The stored flags are ORed with 1 before updateChangedFlags, so bit 0 is always set; for
        // example, a stored 4 becomes 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.screen.Content(this.state, composer, flags);
        return Unit.INSTANCE;
    }
}
