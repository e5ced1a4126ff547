package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLauncher implements Function0 {
    public final CoroutineScope scope;
    public final FlowEmitter block;

    public CoroutineLauncher(CoroutineScope scope, FlowEmitter block) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        CoroutineScope captured = this.scope;
        // Each invoke starts a separate launch in the captured scope that runs the block's single
        // emission.
        Launcher.launch(captured, null, null, new EmitRequests.EmitSingletonLambda(this.block, null), 3);
        return Unit.INSTANCE;
    }
}
