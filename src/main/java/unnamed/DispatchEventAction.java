/*
 * Binds one callback to one stored event, so each invoke passes that same event to the callback
 * and returns Unit. The callback's own result is discarded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchEventAction implements Function0 {
    public final Function1 callback;
    public final ChallengeType event;

    public DispatchEventAction(Function1 function1, ChallengeType challengeResponse) {
        this.callback = function1;
        this.event = challengeResponse;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke(this.event);
        return Unit.INSTANCE;
    }
}
