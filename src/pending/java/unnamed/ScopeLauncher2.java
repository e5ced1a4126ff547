/*
 * Launches one coroutine in a stored scope on each call and picks the job by kind, which the
 * constructor fixes. The constructor that takes a SheetState2 sets kind 1, so a
 * ModalSelectionLambda is launched. The one that takes a BottomSheetStateHolder sets kind 0, so a
 * LoadingFalseDelayJob is launched. Both jobs get the stored payload and the stored observable
 * state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopeLauncher2 implements Function0 {
    /**
     * Holds either a BottomSheetStateHolder or a SheetState2, and the cast in invoke depends on
     * kind matching the constructor that stored it.
     */
    public final Object payload;
    public final int kind;
    public final LaunchScope scope;
    public final ObservableState state;

    public ScopeLauncher2(LaunchScope launchScope, SheetState2 sheetState2, ObservableState observableState) {
        this.kind = 1;
        this.scope = launchScope;
        this.state = observableState;
        this.payload = sheetState2;
    }

    public ScopeLauncher2(LaunchScope launchScope, ObservableState observableState, BottomSheetStateHolder sheetStateHolder) {
        this.kind = 0;
        this.scope = launchScope;
        this.payload = sheetStateHolder;
        this.state = observableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BottomSheetStateHolder sheetStateHolder = (BottomSheetStateHolder) this.payload;
                LoadingFalseDelayJob action = new LoadingFalseDelayJob(sheetStateHolder, this.state, null);
                // Each call starts a new job with the same arguments, and repeated calls are not
                // merged here.
                CoroutineLauncher3.launch(this.scope, null, null, action, 3);
                return Unit.a;
            default:
                SheetState2 sheetState2 = (SheetState2) this.payload;
                ModalSelectionLambda action2 = new ModalSelectionLambda(sheetState2, this.state, null);
                CoroutineLauncher3.launch(this.scope, null, null, action2, 3);
                return Unit.a;
        }
    }
}
