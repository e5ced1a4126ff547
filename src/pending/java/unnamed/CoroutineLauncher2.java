/*
 * Handler that ignores its argument and launches a LauncherTask built from viewModel and state in
 * the held coroutine scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLauncher2 implements Function1 {
    public final CoroutineScope scope;
    public final SuspendingLauncher viewModel;
    public final StateHolder state;

    public CoroutineLauncher2(CoroutineScope scope, SuspendingLauncher viewModel, StateHolder state) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg6) {
        LauncherTask task = new LauncherTask(this.viewModel, this.state, null);
        // Returns Unit right after launching, without waiting for the task.
        CoroutineLauncher3.launch(this.scope, null, null, task, 3);
        return Unit.INSTANCE;
    }
}
