/*
 * Receives a BottomSheetDialog and wraps it, together with the stored snackbar host state and
 * mutable state, in a TrainingActivity.SnackbarActionCoroutine. It then launches that coroutine in
 * the stored scope.
 */
package unnamed;

import com.jalrilia.screen.TrainingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

// Launches the training activity's coroutine for the received value in the given scope.
public final class TrainingLaunchHandler implements Function1 {
    public final CoroutineScope scope;
    public final SnackbarHostState repository;
    public final MutableState listener;

    public TrainingLaunchHandler(CoroutineScope scope, SnackbarHostState repository, MutableState listener) {
        this.scope = scope;
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object $receiver) {
        BottomSheetDialog sheet = (BottomSheetDialog) $receiver;
        int i = TrainingActivity.DEFAULT_VALUE;
        TrainingActivity.SnackbarActionCoroutine coroutine = new TrainingActivity.SnackbarActionCoroutine(this.repository, this.listener, sheet, null);
        // invoke returns Unit as soon as the launch call returns and does not wait for the
        // coroutine to finish.
        CoroutineLauncher3.launch$default(this.scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
