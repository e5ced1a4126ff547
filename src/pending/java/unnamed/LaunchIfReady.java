/*
 * When invoked, asks the captured FlingState whether it is ready and launches a LaunchIfReadyBlock
 * on the captured scope only in that case.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchIfReady implements Function0 {

    public final FlingState checker;
    public final CoroutineScope scope;

    public LaunchIfReady(FlingState flingState, CoroutineScope coroutineScope) {
        this.checker = flingState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        boolean isReady = checker.isReady();
        if (isReady) {
            CoroutineLauncher3.launch(scope, null, null, new LaunchIfReadyBlock(checker, null), 3);
        }
        // Returns the readiness check's result, boxed to Boolean, so callers learn whether a
        // launch happened.
        return isReady;
    }
}
