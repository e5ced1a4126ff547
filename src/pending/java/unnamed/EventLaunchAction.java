/*
 * Decides what happens when an event is acted on: subscribe only, subscribe and open a sheet, or
 * set a flag instead. The choice depends on the event's form opt-in, whether it is free, its mode
 * and the current equipment entry.
 */
package unnamed;

import com.jalrilia.challenge.EventMode;
import com.jalrilia.challenge.EventUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class EventLaunchAction implements Function0 {

    public final EventUIState eventState;
    public final EventViewModel host;
    public final CoroutineScope scope;
    public final SheetState2 dataSource;
    public final MutableState flag;

    public EventLaunchAction(EventUIState eventUIState, EventViewModel eventViewModel, CoroutineScope coroutineScope, SheetState2 sheetState2, MutableState mutableState) {
        this.eventState = eventUIState;
        this.host = eventViewModel;
        this.scope = coroutineScope;
        this.dataSource = sheetState2;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        boolean hasFormOptIn = eventState.hasFormOptIn;
        int eventId = eventState.id;
        // Form opt-in or free events always subscribe and also launch a SheetStateCoroutine on the
        // scope; no other check applies.
        if (hasFormOptIn || eventState.isFree) {
            host.subscribe(eventId);
            CoroutineLauncher3.launch(scope, null, null, new SheetStateCoroutine(dataSource, null), 3);
        } else if (EquipmentManager.getInstance().getCurrentEntry() != null || eventState.eventMode != EventMode.SCENIC) {
            host.subscribe(eventId);
        } else {
            // In that case nothing is subscribed, and setting the flag to true is the only effect.
            flag.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
