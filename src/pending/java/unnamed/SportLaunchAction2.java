/*
 * Handles a chosen sport by launching a SportChangeEffect in the stored coroutine scope. The
 * effect receives the view model, the sport, the modal sheet state and both mutable states. invoke
 * returns Unit right after launching; the effect's work runs in the coroutine.
 */
package unnamed;

import com.jalrilia.challenge.SportChangeEffect;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class SportLaunchAction2 implements Function1 {
    public final CoroutineScope scope;
    public final ModalBottomSheetState modalState;
    public final MultiplayerSessionViewModel viewModel;
    public final MutableState sportState;
    public final MutableState loadingState;

    @Override
    public final Object invoke(Object object) {
        // The argument must be a JalriliaSport, or the cast throws a ClassCastException.
        JalriliaSport sport = (JalriliaSport)object;
        final SportChangeEffect sportChangeEffect = new SportChangeEffect(this.viewModel, sport, this.modalState, this.sportState, this.loadingState, null);
        CoroutineLauncher3.launch(this.scope, null, null, sportChangeEffect, 3);
        return Unit.a;
    }

    /**
     * The constructor order differs from the field order. The first MutableState becomes
     * sportState and the second becomes loadingState, so callers must pass them in that order.
     */
    public SportLaunchAction2(final CoroutineScope coroutineScope, final MultiplayerSessionViewModel viewModel, final ModalBottomSheetState modalBottomSheetState, final MutableState mutableState, final MutableState mutableState2) {
        this.viewModel = viewModel;
        this.scope = coroutineScope;
        this.modalState = modalBottomSheetState;
        this.sportState = mutableState;
        this.loadingState = mutableState2;
    }
}
