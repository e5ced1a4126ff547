/*
 * Holds the arguments for a call to b.c in the waittimebanner package and replays that call when
 * invoked with a Composer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WaitTimeBannerInvoker implements Function2 {
    public final long $startTime;
    public final String $text;
    public final long $waitTimeMillis;
    public final int $$changed;

    /**
     * The constructor takes $$changed second, while the fields and the call put it last.
     */
    public WaitTimeBannerInvoker(long $startTime, int $$changed, String $text, long $waitTimeMillis) {
        this.$startTime = $startTime;
        this.$text = $text;
         this.$waitTimeMillis = $waitTimeMillis;
         this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // $$changed is ORed with 1 before updateChangedFlags processes it.
        zendesk.ui.android.conversation.waittimebanner.b.c(this.$startTime, this.$text, this.$waitTimeMillis, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
