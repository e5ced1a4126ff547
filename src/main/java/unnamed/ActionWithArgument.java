/*
 * Wraps a one-argument action as a no-argument function. Each invoke passes the stored challenge
 * type to the stored action and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionWithArgument implements Function0 {
    public final Function1 action;
    public final ChallengeType argument;

    public ActionWithArgument(Function1 function1, ChallengeType challengeType) {
        this.action = function1;
        this.argument = challengeType;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
