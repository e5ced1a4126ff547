/*
 * Stores the arguments of one EventPeriodInfo call and replays them: invoke casts its first
 * argument to a Compose composer, ignores the second, and passes the stored event state, context,
 * modifier chain and both flag values to EventPeriodInfo, then returns Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.challenge.EventUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventUiInvoker implements Function2 {
    public final Context context;
    public final EventUIState eventState;
    public final ModifierChain modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The two ints stay separate because EventPeriodInfo takes them as separate parameters: the
     * changed value right after the composer, and the default flags last.
     */
    public EventUiInvoker(EventUIState eventUIState, Context context, ModifierChain modifier, int changed, int defaults) {
        this.eventState = eventUIState;
        this.context = context;
        this.modifier = modifier;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        // Only the changed flags get the low bit set and pass through updateChangedFlags. The
        // default flags go to EventPeriodInfo unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RankingEventScreenKt.EventPeriodInfo(this.eventState, this.context, this.modifier, composer, changed, this.defaultFlags);
        return Unit.a;
    }
}
