/*
 * One-argument function that ignores its argument, calls the stored onDismiss callback and returns
 * Unit, so a no-argument dismiss handler can be used where a Function1 is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickDismissAction implements Function1 {
    public final Function0<Unit> $onDismiss;

    public ClickDismissAction(Function0 function0) {
        this.$onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {

        this.$onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
