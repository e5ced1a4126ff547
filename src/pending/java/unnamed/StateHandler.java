/*
 * One-argument callback whose behaviour depends on kind. Kind 0 writes a JSON element into a tree
 * writer under the writer's most recent key. Any other kind forwards a UI event state to the
 * challenge screen through a navigator.
 */
package unnamed;

import com.jalrilia.challenge.ChallengeScreen;
import com.jalrilia.challenge.EventUIState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;

public final class StateHandler implements Function1 {
    public final int kind;
    public final Object payload;

    /**
     * The payload's type must match kind, since each branch casts it without a check.
     */
    public StateHandler(Object obj, int a) {
        kind = a;
        payload = obj;
    }
    @Override
    public final Object invoke(Object obj) {
        int k = kind;
        Object callee = payload;
        switch (k) {
            case 0:
                {
                    JsonTreeWriter session = (JsonTreeWriter) callee;
                    JsonElement msg = (JsonElement) obj;
                    msg.getClass();
                    // The key is the last entry of the writer's items list, so the element goes
                    // under the most recently added key.
                    session.putElement((String) CollectionUtils.last((ArrayList) session.items), msg);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Navigator nav = (Navigator) callee;
                    EventUIState state = (EventUIState) obj;
                    state.getClass();
                    // The navigator and state are passed to the screen's sendEvent.
                    ChallengeScreen.sendEvent(nav, state);
                    return Unit.INSTANCE;
                }
        }
    }
}
