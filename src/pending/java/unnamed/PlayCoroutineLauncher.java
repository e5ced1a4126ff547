/*
 * Callback that, for a chosen play mode, launches a device-selection coroutine in the given scope.
 * The check action, play state, sheet state and waiter state captured here are passed into that
 * coroutine.
 */
package unnamed;

import com.jalrilia.contentdetails.DeviceSelectionCoroutine;
import com.jalrilia.trainingapps.helper.activity.play.PlaySession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class PlayCoroutineLauncher implements Function1 {
    public final Function1 checkAction;
    public final MutableState playStateHolder;
    public final CoroutineScope scope;
    public final SheetState2 selectionState;
    public final MutableState waiter;

    public PlayCoroutineLauncher(CoroutineScope scope, Function1 checkAction, MutableState playStateHolder, SheetState2 selectionState, MutableState waiter) {
        this.scope = scope;
        this.checkAction = checkAction;
        this.playStateHolder = playStateHolder;
        this.selectionState = selectionState;
        this.waiter = waiter;
    }

    @Override
    public final Object invoke(Object it) {
        PlaySession.PlayMode mode = (PlaySession.PlayMode) it;
        // A null mode throws NullPointerException before anything is launched.
        mode.getClass();
        // The coroutine receives the mode together with every captured field, plus a trailing
        // null. The two nulls and the 3 are passed to launch as they stand.
        CoroutineLauncher3.launch(this.scope, null, null, new DeviceSelectionCoroutine(mode, this.checkAction, this.playStateHolder, this.selectionState, this.waiter, null), 3);
        return Unit.INSTANCE;
    }
}
