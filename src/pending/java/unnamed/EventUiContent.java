/*
 * Composable body, taking a composer and changed flags as a Function2, that shows
 * RankingEventScreenKt.EventPeriodInfo for the held EventUIState and Context.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.challenge.EventUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventUiContent implements Function2 {
    public final EventUIState $state;
    public final Context $context;

    public EventUiContent(EventUIState eventState, Context context) {
        this.$state = eventState;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
        int changed = (Integer) changedObject;
        // When r, given bit 0 of changed and whether its low two bits differ from 2, returns
        // false, the content is skipped and G is called instead.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            // The third argument is passed as null, and 8 and 4 go through exactly as given.
            RankingEventScreenKt.EventPeriodInfo(
                    this.$state,
                    this.$context,
                    null,
                    composer,
                    8,
                    4
            );
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
