/*
 * A no-argument callback that hides something by clearing a shared visibility flag, then reports
 * the LATER result to a listener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissHandler implements Function0 {
    public final Function1 onResult;
    public final MutableState visible;

    public DismissHandler(MutableState mutableState, Function1 function1) {
        this.onResult = function1;
        this.visible = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The flag is cleared first, so it is already false by the time the result callback runs.
        this.visible.setValue(Boolean.FALSE);
        this.onResult.invoke(FlowItem.LATER);
        return Unit.INSTANCE;
    }
}
