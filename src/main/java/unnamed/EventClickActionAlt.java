/*
 * Click action with the same shape as EventClickAction, built by EventItemRendererAlt for the
 * event dialog. Invoking it with a MultiplayerEventUiState sends the kept MultiplayerEvent to the
 * kept callback and returns Unit.
 */
package unnamed;

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;
import com.jalrilia.challenge.shared.MultiplayerEventUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventClickActionAlt implements Function1 {
    public final Function1<MultiplayerEvent, Unit> onClick;
    public final MultiplayerEvent event;

    public EventClickActionAlt(Function1<? super MultiplayerEvent, Unit> function1, MultiplayerEvent multiplayerEvent) {
        this.onClick = (Function1<MultiplayerEvent, Unit>) function1;
        this.event = multiplayerEvent;
    }

    /**
     * The argument is cast and null-checked but not used, so every state value leads to the same
     * event.
     */
    @Override
    public final Object invoke(Object obj) {
        ((MultiplayerEventUiState) obj).getClass();
        this.onClick.invoke(this.event);
        return Unit.INSTANCE;
    }
}
