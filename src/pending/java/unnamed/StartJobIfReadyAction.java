/*
 * Starts the fling job only when the fling state reports it is ready, launching FlingStartJob in
 * the given coroutine scope. It returns true if it launched the job; when the state is not ready,
 * nothing is launched and it returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class StartJobIfReadyAction implements Function0 {
    public final FlingState state;
    public final CoroutineScope scope;

    public StartJobIfReadyAction(FlingState flingState, CoroutineScope coroutineScope) {
        this.state = flingState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z = false;
        FlingState flingState = this.state;
        if (flingState.isReady()) {
            CoroutineLauncher3.launch(this.scope, null, null, new FlingStartJob(flingState, null), 3);
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
