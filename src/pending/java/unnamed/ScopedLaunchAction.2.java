package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

/**
 * kind picks the behaviour. 0 treats payload as a LaunchTarget; any other value treats it as a
 * u6e. A payload of the wrong type throws ClassCastException.
 */
public final class ScopedLaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState state;
    public final Object payload;

    public ScopedLaunchAction(CoroutineScope coroutineScope, MutableState mutableState, Object obj, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LaunchTarget target = (LaunchTarget) this.payload;
                // The state is cleared to false synchronously, before the coroutine is launched.
                this.state.setValue(Boolean.FALSE);
                CoroutineLauncher3.launch(this.scope, null, null, new LaunchJobs.TargetJob(target, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                u6e sheetState = (u6e) this.payload;
                CoroutineLauncher3.launch(this.scope, null, null, new IdleWaitJob(sheetState, this.state, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
