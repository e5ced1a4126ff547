/*
 * Zero-argument action that launches a ResetFirstFlag coroutine in the given scope, handing it the
 * sheet state and the mutable state, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.SheetState;

public final class LaunchDetailsAction implements Function0 {
    public final CoroutineScope scope;
    public final SheetState viewModel;
    public final MutableState target;


    /**
     * Arguments arrive as scope, mutable state, sheet state, but the sheet state is stored in
     * viewModel and the mutable state in target.
     */
    public LaunchDetailsAction(CoroutineScope coroutineScope, MutableState mutableState, SheetState modalBottomSheetState) {
        this.scope = coroutineScope;
        this.viewModel = modalBottomSheetState;
        this.target = mutableState;
    }

    @Override
    public final Object invoke() {
        CoroutineLauncher3.d(this.scope, null, null, new ResetFirstFlag(this.viewModel, this.target, null), 3);
        return Unit.INSTANCE;
    }
}
