/*
 * A zero-argument action switched by mode. Mode 0 turns a successful conversation result event
 * into a ConversationUpdated event, and any other mode sets the target state to false and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetOrMapFunction0 implements Function0 {
    public final int mode;
    public final Object target;

    @Override
    public final Object invoke() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                ConnectionEvent.ConversationResult event = (ConnectionEvent.ConversationResult) obj;
                // Assumes the result is a Success, so any other result type fails this cast.
                Conversation conversation = (Conversation) ((Result2.Success) event.result).value;
                return new ChatEvent2.ConversationUpdated(conversation);
            default:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    public ResetOrMapFunction0(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
