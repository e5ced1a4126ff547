/*
 * Invoked as a no-argument action that runs three steps in order. It clears the loading flag,
 * launches a SuspendingRunner over the holder in the given scope, and opens free ride from the
 * context.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final LaunchScope scope;
    public final Context context;
    public final MutableValueState loadingState;
    public final AnimatableHolder repository;

    public DismissAction(LaunchScope scope, Context context, MutableValueState loadingState,
                         AnimatableHolder repository) {
        this.scope = scope;
        this.context = context;
        this.loadingState = loadingState;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        Boolean value = false;
        // The flag is set to false before anything is launched, so observers see loading end
        // first.
        loadingState.setValue(value);
        CoroutineLauncher.launch(this.scope, null, null,
                new SuspendingRunner(this.repository, null), 3);
        ContentSectionsKt.openFreeRide(this.context, null);
        return Unit.INSTANCE;
    }
}
