/*
 * Action that starts a new SheetActionCoroutine for the captured sheet state and block in the
 * captured scope, then returns without waiting for it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchInScopeAction2 implements Function0 {
    public final CoroutineScope scope;
    public final SheetState2 owner;
    public final Function0 block;

    public LaunchInScopeAction2(CoroutineScope scope, SheetState2 owner, Function0 block) {
        this.scope = scope;
        this.owner = owner;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        SheetActionCoroutine coroutine = new SheetActionCoroutine(owner, block, null);
        // The nulls with mask 3 leave the first two launch parameters at their defaults; each
        // invocation starts a separate coroutine.
        CoroutineLauncher3.launch(scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
