/*
 * Turns a no-argument action into a one-argument Kotlin function. The argument is cast to
 * PackedOffset and otherwise ignored, then the action runs and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda7 implements Function1 {
    public final Function0 action;

    public ActionLambda7(Function0 function0) {
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        PackedOffset packedOffset = (PackedOffset) p1;
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
