package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

/**
 * Each call builds a SectionLaunch from target, request and navigator, then hands it to
 * CoroutineLauncher.launch in the captured scope.
 *
 * Built with a kind instead, kind picks the behaviour. 0 treats payload as a LaunchTarget; any
 * other value treats it as a u6e. A payload of the wrong type throws ClassCastException.
 */
public final class ScopedLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final LaunchTarget target;
    public final LaunchRequest request;
    public final Navigator navigator;
    public final int kind;
    public final MutableState state;
    public final Object payload;

    public ScopedLaunchAction(CoroutineScope scope, LaunchTarget target, LaunchRequest request, Navigator navigator) {
        this.scope = scope;
        this.target = target;
        this.request = request;
        this.navigator = navigator;
        this.kind = -1;
        this.state = null;
        this.payload = null;
    }

    public ScopedLaunchAction(CoroutineScope coroutineScope, MutableState mutableState, Object obj, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.payload = obj;
        this.target = null;
        this.request = null;
        this.navigator = null;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case -1: {
                ContentSectionsKt.SectionLaunch block = new ContentSectionsKt.SectionLaunch(target, request, navigator, null);
                CoroutineLauncher.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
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
