/*
 * When invoked, launches a coroutine in the given scope that runs vs1 over the SheetState2. It
 * returns Unit at once without waiting for that coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchOnStart implements Function0 {
    public final jl5 scope;
    public final SheetState2 repository;

    public LaunchOnStart(jl5 coroutineScope, SheetState2 sheetState2) {
        this.scope = coroutineScope;
        this.repository = sheetState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        vs1 block = new vs1(this.repository, null);
        CoroutineLauncher3.launch(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
