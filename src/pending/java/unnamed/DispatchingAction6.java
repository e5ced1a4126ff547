/*
 * Zero-argument action whose behavior is chosen by actionId, with the two captured objects
 * interpreted per case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchingAction6 implements Function0 {
    public final int actionId;
    public final Object first;
    public final Object second;

    public DispatchingAction6(int actionId, Object first, Object second) {
        this.actionId = actionId;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.actionId;
        Object second = this.second;
        Object first = this.first;
        // Id 0 treats first as the session view model and second as a boolean state, setting the
        // state false before launching a reset coroutine in the view model's scope. Any other id
        // treats first as a one-argument function and calls it with second as a play mode; a
        // mismatched pair fails with ClassCastException.
        switch (id) {
            case 0:
                MultiplayerSessionViewModel multiplayerSessionViewModel = (MultiplayerSessionViewModel) first;
                ((MutableState) second).setValue(Boolean.FALSE);
                CoroutineLauncher3.launch(ViewModelScopes.scopeOf(multiplayerSessionViewModel), null, null, new SessionResetCoroutine(multiplayerSessionViewModel, null), 3);
                return Unit.INSTANCE;
            default:
                ((Function1) first).invoke((com.jalrilia.trainingapps.helper.activity.play.PlayModes.PlayMode) second);
                return Unit.INSTANCE;
        }
    }
}
