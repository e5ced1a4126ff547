/*
 * Wraps a coroutine launch as a no-argument function. The constructor captures a scope, a session,
 * two state values and an emitter. Each invoke builds a ProfileSyncCoroutine from the last four
 * and launches it in the captured scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final SessionViewModel2 session;
    public final ClickHandler5 firstParam;
    public final MutableState secondParam;
    public final FlowEmitter callback;

    public LaunchCoroutineAction(CoroutineScope scope, SessionViewModel2 session, MutableState firstParam, MutableState secondParam, FlowEmitter callback) {
        this.scope = scope;
        this.session = session;
        this.firstParam = firstParam;
        this.secondParam = secondParam;
        this.callback = callback;
    }

    /**
     * Each call starts a separate ProfileSyncCoroutine in scope. Repeated calls are not merged or
     * cancelled here.
     */
    @Override
    public final Object invoke() {
        ProfileSyncCoroutine coroutine = new ProfileSyncCoroutine(this.session, this.firstParam, this.secondParam, this.callback, null);
        // The two nulls and 3 go to CoroutineLauncher3.launch as given. The launch result is
        // discarded, so this action keeps no handle to what it starts.
        CoroutineLauncher3.launch(this.scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
