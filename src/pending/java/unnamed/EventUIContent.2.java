/*
 * Restart lambda that recomposes EventDetailScreen with the captured page state, event state and
 * expanded flag. The incoming int is read and dropped. Instead, the captured changedFlags with bit
 * 0 forced on go through updateChangedFlags, and defaultFlags is passed through unchanged.
 */
package unnamed;

import com.jalrilia.challenge.EventUIState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventUIContent implements Function2 {
    public final SceneryFlagsReader pageState;

    public final EventUIState eventState;

    public final boolean expanded;
    public final int changedFlags;
    public final int defaultFlags;

    public EventUIContent(SceneryFlagsReader pageState, EventUIState eventState, boolean expanded, int changedFlags, int defaultFlags){

      this.pageState=pageState;
        this.eventState=eventState;
        this.expanded = expanded;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer=(Composer)o;
        int i=1;
        ((Integer)o1).intValue();
        // With changedFlags 6, the value 1 | 6 = 7 is what reaches updateChangedFlags.
        i = RecomposeScopeImplKt.updateChangedFlags(i | changedFlags);
        ChallengeComposables.EventDetailScreen(pageState, eventState, expanded, composer, i, defaultFlags);
        return Unit.INSTANCE;
    }
}
