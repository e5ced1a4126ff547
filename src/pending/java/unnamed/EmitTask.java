package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * When run, passes the captured value and Unit to scope.F.
 */
public final class EmitTask implements Runnable {
    public final CancellableContinuation scope;
    public final y6a value;

    public EmitTask(CancellableContinuation scope, y6a value) {
        this.scope = scope;
        this.value = value;
    }

    @Override
    public final void run() {
        this.scope.F(this.value, Unit.INSTANCE);
    }
}
