/*
 * No-argument action that sets a running flag to false and then launches a coroutine in the given
 * scope that works on the sheet state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SheetState;

public final class ResetAndLaunch implements Function0 {
    public final CoroutineScope scope;
    public final MutableState isRunning;
    public final SheetState action;

    public ResetAndLaunch(CoroutineScope coroutineScope, MutableState mutableState, SheetState action) {
        this.scope = coroutineScope;
        this.isRunning = mutableState;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.isRunning.setValue(Boolean.FALSE);
        // Returns right after launching, without waiting for the coroutine.
        CoroutineLauncher3.launch(this.scope, null, null, new SequentialReadOperator1(this.action, null), 3);
        return Unit.INSTANCE;
    }
}
