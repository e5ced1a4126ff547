/*
 * Restart lambda for ShowAllTvScreenDestination.Content that calls it again on the captured
 * destination, with the captured state and the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRetryLambda implements Function2 {
    public final ShowAllTvScreenDestination destination;
    public final StateHolder10 state;
    public final int changed;

    public ComposeRetryLambda(ShowAllTvScreenDestination showAllTvScreenDestination, StateHolder10 state, int i) {
        this.destination = showAllTvScreenDestination;
        this.state = state;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the lowest bit of the saved changed flags before updateChangedFlags
        // converts them; the second argument is only cast to Integer.
        this.destination.Content(this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
