/*
 * Renders the wait-time banner through zendesk's waittimebanner b.a with the stored timeout. The
 * incoming changed argument is only unboxed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WaitTimeBannerContent implements Function2 {
    public final long timeoutMillis;

    public WaitTimeBannerContent(long timeoutMillis, int flags) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int changed;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
        ((Integer) changedObj).getClass();
        // fo5.b always gets 1, so the changed value passed on is the same on every call.
        changed = fo5.b(1);
        zendesk.ui.android.conversation.waittimebanner.b.a(this.timeoutMillis, composer, changed);
        return Unit.a;
    }
}
