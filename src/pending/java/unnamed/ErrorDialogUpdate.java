/*
 * Restart lambda that calls ErrorScreen again with the captured error state, throwable and retry
 * callback when its group restarts. The captured changed flags get bit 0 set through
 * updateChangedFlags, which marks the call as forced. defaultFlags is passed on unchanged, so
 * default arguments resolve the same way as in the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorDialogUpdate implements Function2 {
    public final int changed;
    public final BaseContext errorState;
    public final Function0 onRetry;
    public final Throwable error;
    public final int defaultFlags;

    public ErrorDialogUpdate(BaseContext errorState, Throwable error, Function0 onRetry, int changed, int defaultFlags) {
        this.errorState = errorState;
        this.error = error;
        this.onRetry = onRetry;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number)p2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ErrorComposables.ErrorScreen(errorState, error, onRetry, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
