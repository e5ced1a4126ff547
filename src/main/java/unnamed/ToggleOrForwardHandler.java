/*
 * A single-argument click handler. When the handler was built to toggle, it sets the shared state
 * to true; otherwise it passes the position on to the forwarding callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleOrForwardHandler implements Function1 {
    public final boolean shouldToggle;
    public final Function1 onForward;
    public final MutableState toggleState;

    public ToggleOrForwardHandler(boolean shouldToggle, Function1 function1, MutableState mutableState) {
        this.shouldToggle = shouldToggle;
        this.onForward = function1;
        this.toggleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Integer position = (Integer) obj;
        // The choice is fixed at construction. A toggling handler never calls onForward, and a
        // forwarding handler never changes toggleState.
        if (this.shouldToggle) {
            this.toggleState.setValue(Boolean.TRUE);
        } else {
            this.onForward.invoke(position);
        }
        return Unit.INSTANCE;
    }
}
