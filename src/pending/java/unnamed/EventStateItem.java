/*
 * Item content for a lazy list of events: for each index it renders the EventUIState at that
 * position as an event card, with a click handler built around onEventClick.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.challenge.EventUIState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class EventStateItem implements Function4 {
    public final List $events;
    public final Function1 $onEventClick;

    public EventStateItem(List events, Function1 onEventClick) {
        this.$events = events;
        this.$onEventClick = onEventClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ListItemScope $this$items = (ListItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        int $dirty = $changed;
        // Only the receiver scope slot (4 or 2) and the index slot (32 or 16) are filled here.
        if (($changed & 6) == 0) {
            $dirty |= $composer.M($this$items) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.e(index) ? 32 : 16;
        }
        if ($composer.r($dirty & 1, ($dirty & 147) != 146)) {
            // index must lie within the list's bounds; get throws otherwise.
            EventUIState evt = (EventUIState) this.$events.get(index);
            $composer.N(1127892111);
            Function1 onEventClick = this.$onEventClick;
            // The handler is rebuilt when M(onEventClick) is true or y returns
            // Composer.Companion.a, so a new onEventClick is wrapped in a new EventClickHandler.
            boolean invalid$iv = $composer.M(onEventClick);
            Object it$iv = $composer.y();
            if (invalid$iv || it$iv == Composer.Companion.a) {
                it$iv = new EventClickHandler(onEventClick);
                $composer.s(it$iv);
            }
            EventCardKt.renderEventCard(null, evt, (Function1) it$iv, $composer, 64);
            $composer.H();
        } else {
            $composer.G();
        }
        return Unit.INSTANCE;
    }
}
