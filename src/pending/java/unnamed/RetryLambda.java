/*
 * Stores a retry callback and a flags value so that invoke can compose WorkoutScreens.retryPrompt
 * again with that callback and the given Composer. The incoming changed value is never read.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryLambda implements Function2 {
    public final Function0 onRetry;
    public final int flags;

    /**
     * The parameters come flags first, then the callback, which is the reverse of the field order.
     */
    public RetryLambda(int flags, Function0 onRetry) {
        this.onRetry = onRetry;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Keeps the caller's flags with bit 0 forced on; for example, flags 6 becomes update(7).
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        WorkoutScreens.retryPrompt(this.onRetry, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
