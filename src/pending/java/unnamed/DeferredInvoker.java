/*
 * Binds a one-argument action to a fixed ContentState so it can run later as a no-argument
 * callback. Each invoke calls the action again with the same state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoker implements Function0 {
    public final Function1 action;
    public final ContentState state;

    public DeferredInvoker(Function1 action, ContentState state) {
        this.action = action;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke(this.state);
        return Unit.a;
    }
}
