/*
 * Does the same flag handling and caching as EventItemRenderer, but each item opens
 * MultiplayerEventScreens.showEventDialog instead of an EventCard, with EventClickActionAlt as its
 * click action. Given a transformer, an index, a Composer and flags, it looks up the
 * MultiplayerEvent at that index, maps it with fromEvent, and passes it with the cached action.
 * When the flags test fails, it takes the else branch.
 */
package unnamed;

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;
import com.jalrilia.challenge.shared.MultiplayerEventUiState;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class EventItemRendererAlt implements Function4 {
    public final List items;
    public final Function1 onClick;

    public EventItemRendererAlt(List list, Function1 function1) {
        this.items = list;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        MaeTransformer transformer = (MaeTransformer) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Each bit group is set from a check only if the incoming flags left it empty: mask 6 gets
        // 4 or 2, and mask 48 gets 32 or 16. For example, incoming 0 with both checks false
        // becomes 18.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.M(transformer) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.e(intValue) ? 32 : 16;
        }
        // With 18 from the example above, 18 & 147 = 18, so composer.r receives true. It receives
        // false only when bits 1, 4 and 7 are set and bit 0 is clear.
        if (composer.r(intValue2 & 1, (intValue2 & 147) != 146)) {
            MultiplayerEvent event = (MultiplayerEvent) this.items.get(intValue);
            composer.N(-1895280595);
            MultiplayerEventUiState state = MultiplayerEventUiState.MultiplayerEventMapper.fromEvent(event);
            Function1 function1 = this.onClick;
            // Both checks always run because | does not short-circuit. The action is replaced when
            // either check is true or when the cached value is Composer.a_2.a.
            boolean changedAny = composer.M(function1) | composer.z(event);
            Object cached = composer.y();
            if (changedAny || cached == Composer.a_2.a) {
                cached = new EventClickActionAlt(function1, event);
                composer.s(cached);
            }
            MultiplayerEventScreens.showEventDialog(state, (Function1) cached, composer, 70);
            composer.H();
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
