/*
 * No-argument callback whose behaviour is chosen by kind. Kind 0 sets the objective mode in a view
 * model's state to WITHOUT_OBJECTIVE. Kind 1 converts a connection event into a chat event and
 * returns it. Any other kind invokes the captured Function0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingThunk implements Function0 {
    public SwitchingThunk(Object callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int switching_field = kind;
        Object captured = callback;
        switch (switching_field) {
            case 0: {
                StateViewModel3 viewModel = (StateViewModel3) captured;
                ObjectiveMode mode = ObjectiveMode.WITHOUT_OBJECTIVE;
                StateFlowCell state = viewModel.uiState;
                Object value;
                // retry until the update is applied without a concurrent change in between
                while (!state.compareAndSet(value = state.getValue(), ObjectiveUiState.copy$default((ObjectiveUiState) value, null, mode, null, 11))) {
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ConnectionEvent.UserServedByAgent event = (ConnectionEvent.UserServedByAgent) captured;
                String userId = event.userId;
                EventDateTime dateTime = event.dateTime;
                // The result here is the new event object rather than Unit, and its constructor
                // takes dateTime before userId.
                return new ChatEvent2.UserServedByAgent(dateTime, userId);
            }
            default:
                ((Function0) captured).invoke();
                return Unit.INSTANCE;
        }
    }

    public final int kind;
    public final Object callback;
}
