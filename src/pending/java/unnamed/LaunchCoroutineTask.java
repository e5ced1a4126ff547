/*
 * Function0 that launches a new coroutine in the captured scope on every call. The coroutine runs
 * a SheetActions$LaunchJob built from the view model and the bottom-sheet state. Each invocation
 * starts an independent job and returns Unit immediately; it neither waits for that job nor
 * cancels earlier ones.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchCoroutineTask implements Function0 {
    public final CoroutineScope cashedToken;
    public final TrainingContentViewModel2 request;
    public final ModalBottomSheetState scope;

    public LaunchCoroutineTask(CoroutineScope coroutineScope, TrainingContentViewModel2 trainingContentViewModel2, ModalBottomSheetState modalBottomSheetState) {
        this.cashedToken = coroutineScope;
        this.request = trainingContentViewModel2;
        this.scope = modalBottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SheetActions$LaunchJob launchJob = new SheetActions$LaunchJob(this.request, this.scope, null);
        CoroutineLauncher.launch(this.cashedToken, null, null, launchJob, 3);
        return Unit.INSTANCE;
    }
}
