/*
 * Callback that checks only that its argument is a non-null Boolean, sets the visible state to
 * true whatever that value is, then runs the completion action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetStateAndRunLambda implements Function1 {
    public final Function0 onComplete;
    public final MutableState visibleState;

    public SetStateAndRunLambda(final MutableState visibleState, final Function0 onComplete) {
        this.onComplete = onComplete;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(final Object o) {
        ((Boolean) o).getClass();
        Boolean visible = Boolean.TRUE;
        this.visibleState.setValue(visible);
        // This runs after the state is set, so the action sees visible as true.
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
