/*
 * Recompose callback that reruns stateHolder.Content with the captured modifier and the original
 * changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvalidationLambda implements Function2 {

    public final SuccessListDestination stateHolder;

    public final StateHolder10 modifier;
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing in 1 sets the low bit, which the composable's skip check reads as a forced run.
        stateHolder.Content(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public ComposeInvalidationLambda(SuccessListDestination stateHolder, StateHolder10 modifier, int i) {
        this.stateHolder = stateHolder;
        this.modifier = modifier;
        this.changed = i;
    }
}
