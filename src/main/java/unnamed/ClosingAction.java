/*
 * Function1 that receives a Closeable3, runs the stored action first, and then closes the resource
 * unless the optional shouldClose supplier returns false. A null shouldClose means the resource is
 * closed after every run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClosingAction implements Function1 {
    public final Function0 action;
    public final Function0 shouldClose;

    public ClosingAction(Function0 action, Function0 shouldClose) {
        this.action = action;
        this.shouldClose = shouldClose;
    }

    @Override
    public final Object invoke(Object resource) {
        Closeable3 closeable = (Closeable3) resource;
        action.invoke();

        // Close unless a predicate is given and says otherwise
        boolean shouldClose;
        if (this.shouldClose != null) {
            // The result is unboxed, so a supplier that returns null throws NullPointerException
            // here, after the action has already run.
            shouldClose = (Boolean) this.shouldClose.invoke();
        } else {
            shouldClose = true;
        }

        if (shouldClose) {
            closeable.close();
        }

        return Unit.INSTANCE;
    }
}
