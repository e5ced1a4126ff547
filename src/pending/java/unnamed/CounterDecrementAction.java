/*
 * Runs as a no-argument function that, while the pending count is above zero, sets the loading
 * flag, launches a DecrementTask wrapping the held task on the given scope, then decrements the
 * count and clears the flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class CounterDecrementAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState pendingCount;
    public final MutableState loadingState;
    public final Animatable3 task;

    public CounterDecrementAction(CoroutineScope scope, MutableState pendingCount, MutableState loadingState, Animatable3 task) {
        this.scope = scope;
        this.pendingCount = pendingCount;
        this.loadingState = loadingState;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        MutableState pending = this.pendingCount;
        // A count of 0 or less makes invoke do nothing but return Unit; for example 1 becomes 0,
        // and the next call then does nothing.
        if (((Number) pending.getValue()).intValue() > 0) {
            Boolean trueValue = Boolean.TRUE;
            MutableState loading = this.loadingState;
            loading.setValue(trueValue);
            DecrementTask decrementTask = new DecrementTask(task, null);
            CoroutineLauncher3.launch(this.scope, null, null, decrementTask, 3);
            // The count is read again here rather than reusing the value checked above.
            pending.setValue(((Number) pending.getValue()).intValue() - 1);
            loading.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
