/*
 * No-argument callback that, on each invocation, builds a new ResetFirstFlag task from the
 * captured SheetState and MutableState and launches it in the captured CoroutineScope, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.SheetState;

public final class LaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState state;

    /**
     * Constructor arguments come as scope, state, then sheet state, which differs from the field
     * order.
     */
    public LaunchAction(CoroutineScope coroutineScope, MutableState mutableState, SheetState modalBottomSheetState) {
        this.scope = coroutineScope;
        this.sheetState = modalBottomSheetState;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ResetFirstFlag task = new ResetFirstFlag(this.sheetState, this.state, null);
        CoroutineScope coroutineScope = this.scope;
        CoroutineLauncher3.launch(coroutineScope, null, null, task, 3);
        return Unit.INSTANCE;
    }
}
