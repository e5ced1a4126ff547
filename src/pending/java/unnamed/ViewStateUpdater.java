/*
 * A state-transform function whose kind picks the behavior. Kind 0 returns a copy of a
 * MessageLogState whose UI state shows the see-latest scroll button and records the view's current
 * list positions. Any other kind stores the given CreateAccountInput as the view model's account
 * state and returns Unit.
 */
package unnamed;

import com.jalrilia.account.CreateAccountInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

public final class ViewStateUpdater implements Function1 {
    public final int kind;
    public final Object target;

    public ViewStateUpdater(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                MessageLogView view = (MessageLogView) obj2;
                MessageLogState state = (MessageLogState) obj;
                int i2 = MessageLogView.l;
                // A null state throws NullPointerException before any copy is made.
                state.getClass();
                MessageLogState.Builder builder = state.toBuilder();
                MessageLogUiState uiState = builder.uiState;
                uiState.getClass();
                ListPositions positions = view.f.o.h;
                // lastPosition fills two argument slots and firstPosition a third. The flag is set
                // to false, and the final mask tells copy which parameters keep their old values.
                builder.uiState = MessageLogUiState.copy(uiState, ScrollButtonType.SEE_LATEST, null, Boolean.FALSE, positions.lastPosition, positions.lastPosition, positions.firstPosition, null, null, false, 450);
                return new MessageLogState(builder);
            default:
                CreateAccountViewModel createAccountViewModel = (CreateAccountViewModel) obj2;
                CreateAccountInput createAccountInput = (CreateAccountInput) obj;
                // A null input throws NullPointerException before the flow is touched.
                createAccountInput.getClass();
                MutableStateFlow mutableStateFlow = createAccountViewModel.accountState;
                Object value;
                // The read and compareAndSet repeat until no other write slips in between. The new
                // input then replaces whatever value was read.
                do {
                    value = mutableStateFlow.getValue();
                    CreateAccountInput pendingAccount = (CreateAccountInput) value;
                } while (!mutableStateFlow.compareAndSet(value, createAccountInput));
                return Unit.INSTANCE;
        }
    }
}
