/*
 * Builds one row of an event list: invoke takes an item scope, an index, a Composer and flags,
 * fetches the event at that index and renders it with EventCardKt.renderEventCard, passing a
 * StateHandler around the captured navigator as its Function1.
 */
package unnamed;

import com.jalrilia.challenge.EventUIState;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class EventListItemLambda implements Function4 {
    public final List events;
    public final Navigator onEventClick;

    public EventListItemLambda(List list, Navigator navigator) {
        this.events = list;
        this.onEventClick = navigator;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        MaeTransformer items = (MaeTransformer) obj;
        int index = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int i = ((Integer) obj4).intValue();
        items.getClass();
        // If neither bit 16 nor bit 32 is set, the index bit is filled in from composer.e(index):
        // 32 when it returns true, 16 otherwise.
        if ((i & 48) == 0) {
            i |= composer.e(index) ? 32 : 16;
        }
        // (i & 145) != 144 is false only when bits 128 and 16 are set and bit 1 is clear; r's
        // result decides between rendering and the G call.
        if (composer.r(i & 1, (i & 145) != 144)) {
            EventUIState event = (EventUIState) this.events.get(index);
            Navigator navigator = this.onEventClick;
            boolean changed = composer.M(navigator);
            Object remembered = composer.y();
            // A new StateHandler is built and passed to s when M returns true for the navigator or
            // y returns Composer.Companion.a; otherwise the value from y is reused.
            if (changed || remembered == Composer.Companion.a) {
                remembered = new StateHandler(navigator, 1);
                composer.s(remembered);
            }
            EventCardKt.renderEventCard(null, event, (Function1) remembered, composer, 64);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
