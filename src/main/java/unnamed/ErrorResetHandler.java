/*
 * Acts as a three-argument composable function that ignores its inputs and, on each call, sets the
 * shared error state back to NONE, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorResetHandler implements Function3 {
    public final MutableState errorState;

    public ErrorResetHandler(final MutableState errorState) {
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // These casts and the intValue call only check argument types. A wrong type throws
        // ClassCastException before the state is reset.
        final Throwable t = (Throwable) o;
        final Composer composer = (Composer) o2;
        ((Number) o3).intValue();
        this.errorState.setValue(ErrorState.NONE);
        return Unit.INSTANCE;
    }
}
