/*
 * Runs a failure callback for an error only when the guarding sheet is hidden; while the sheet is
 * visible the error is dropped, and Unit is returned in both cases.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalFailureHandler implements Function1 {
    public final SheetState guard;
    public final Function0 onFailure;

    public ConditionalFailureHandler(SheetState guard, Function0 onFailure) {
        this.guard = guard;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object it) {
        Throwable e = (Throwable) it;
        if (this.guard.isVisible()) {
            return Unit.INSTANCE;
        } else {
            this.onFailure.invoke();
            return Unit.INSTANCE;
        }
    }
}
