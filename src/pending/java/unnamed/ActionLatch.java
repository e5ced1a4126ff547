/*
 * A one-slot latch: canHandle claims the slot by moving token from null to a marker value, and
 * getContinuations frees it again and reports no continuations to resume.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

public final class ActionLatch extends ContinuationSource<FlowState<?>> {
    public final AtomicReference<Object> token = new AtomicReference<>(null);

    @Override
    public final boolean canHandle(SharedFlowBase context) {
        AtomicReference<Object> token = this.token;
        // Only a free slot can be claimed
        if (token.get() != null) {
            return false;
        }
        // Until getContinuations resets the token, every further canHandle call sees the marker
        // and returns false.
        token.set(StateFlowTokens.NONE);
        return true;
    }

    @Override
    public final Continuation[] getContinuations(SharedFlowBase context) {
        token.set(null);
        return SlotConstants.EMPTY_RESUMES;
    }
}
