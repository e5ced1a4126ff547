/*
 * Flow collector that maps each browser state to a load status on the owning fragment: Success,
 * Error and Loading become SUCCESS, FAILED and LOADING, while Idle is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResultStateCollector<T> implements ValueEmitter {
    public final ConversationFragment owner;

    public ResultStateCollector(ConversationFragment conversationFragment) {
        this.owner = conversationFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        BrowserState state = (BrowserState) obj;
        // Idle states skip all updates but still return Unit.
        if (!(state instanceof BrowserState.Idle)) {
            if (state instanceof BrowserState.Success) {
                ConversationFragment.updateState(owner, state, LoadStatus.SUCCESS);
            } else if (state instanceof BrowserState.Error) {
                ConversationFragment.updateState(owner, state, LoadStatus.FAILED);
            } else if (state instanceof BrowserState.Loading) {
                ConversationFragment.updateState(owner, state, LoadStatus.LOADING);
            } else {
                // Any other state subtype reaches Unreachable.fail, and the null return follows
                // it.
                Unreachable.fail();
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
