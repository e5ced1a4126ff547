/*
 * A no-argument action with two behaviors chosen by kind. Kind 0 passes a DeleteProfileReason to
 * xv6.W; any other kind launches a vag block on a coroutine scope through pb2.d, giving it the rpe
 * emitter. Both return Unit.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.DeleteProfileReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteProfileAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeleteProfileAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        // first and second change type with kind, so a kind that does not match the stored objects
        // fails at the casts.
        switch (i) {
            case 0:
                ((xv6) first).W((DeleteProfileReason) second);
                return Unit.INSTANCE;
            default:
                {
                    jl5 coroutineScope = (jl5) first;
                    rpe flowEmitter = (rpe) second;
                    pb2.d(coroutineScope, null, null, new vag(flowEmitter, null), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
