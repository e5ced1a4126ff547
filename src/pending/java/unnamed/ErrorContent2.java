/*
 * Draws the error view for a thrown error using the view model's error state, taking the
 * throwable, the composer and the change flags as untyped arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorContent2 implements Function3 {
    public final TrainingListViewModel scope;

    public ErrorContent2(TrainingListViewModel scope) {
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object throwableArg, Object composerArg, Object changedArg) {
        Throwable throwable = (Throwable) throwableArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The change flags for this lambda's throwable are shifted left by three and masked with
        // 112, which moves them to the slot of errorContent's second argument, where the throwable
        // is passed.
        ErrorComposables.errorContent(this.scope.errorState, throwable, null, composer, (changed << 3) & 112, 4);
        return Unit.INSTANCE;
    }
}
