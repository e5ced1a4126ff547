package unnamed;

import kotlin.jvm.functions.Function0;

public final class LaunchIfReady implements Function0 {

    public final FlingState checker;
    public final jl5 scope;

    public LaunchIfReady(FlingState flingState, jl5 coroutineScope) {
        this.checker = flingState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        boolean isReady = checker.isReady();
        if (isReady) {
            CoroutineLauncher3.launch(scope, null, null, new LaunchIfReadyBlock(checker, null), 3);
        }
        return isReady;
    }
}
