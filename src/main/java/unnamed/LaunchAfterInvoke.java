/*
 * Runs a no-argument action and then starts a coroutine in the given scope that works on the sheet
 * state and the repost flag, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.SheetState;

/**
 * Launches coroutine after invoking action callback.
 */
public final class LaunchAfterInvoke implements Function0 {

    public final Function0 action;
    public final CoroutineScope cs;
    public final SheetState sheetState;
    public final MutableState shouldRepost;
    
    public LaunchAfterInvoke(Function0 action, CoroutineScope cs, SheetState sheetState, MutableState shouldRepost) {
        this.action = action;
        this.cs = cs;
        this.sheetState = sheetState;
        this.shouldRepost = shouldRepost;
    }
    
    @Override
    public final Object invoke() {
        // The action runs synchronously before anything is launched, so its effects happen first.
        this.action.invoke();
        
        ResetFirstFlag effectLauncher = new ResetFirstFlag(
            this.sheetState, this.shouldRepost, null
        );
        // ResetFirstFlag carries the sheet state and the flag into the launched work; null goes in
        // the second and third places and 3 is passed unchanged.
        CoroutineLauncher3.launch(this.cs, null, null, effectLauncher, 3);
        
        return Unit.INSTANCE;
    }
}
