/*
 * Zero-argument callback that, on every call, wraps the stored target in a new LaunchTask, passes
 * it to pb2.d together with the stored scope, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchInScopeAction implements Function0 {
    public final jl5 scope;
    public final u6e target;

    public LaunchInScopeAction(jl5 scope, u6e target) {
        this.scope = scope;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        LaunchTask launchDefault2 = new LaunchTask(this.target, null);
        pb2.d(this.scope, null, null, launchDefault2, 3);
        return Unit.INSTANCE;
    }
}
