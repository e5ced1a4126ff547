/*
 * No-argument callback that launches a coroutine in its stored scope, running SheetLambda with the
 * bottom-sheet model and mutable state, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchScopeAction2 implements Function0 {
    public final CoroutineScope scope;
    public final BottomSheetModel source;
    public final MutableState target;

    /**
     * The constructor takes the state before the model, while SheetLambda receives the model
     * first.
     */
    public LaunchScopeAction2(CoroutineScope coroutineScope, MutableState mutableState, BottomSheetModel bottomSheetModel) {
        this.scope = coroutineScope;
        this.source = bottomSheetModel;
        this.target = mutableState;
    }

    @Override
    public final Object invoke() {
        SheetLambda sheetLambda = new SheetLambda(this.source, this.target, null);
        CoroutineLauncher3.launch(this.scope, null, null, sheetLambda, 3);
        return Unit.INSTANCE;
    }
}
