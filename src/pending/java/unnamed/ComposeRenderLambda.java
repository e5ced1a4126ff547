/*
 * Calls navDestination.content with the stored state holder and the composer passed to invoke.
 * flags is forwarded through RecomposeScopeImplKt.updateChangedFlags with bit 0 forced on. The
 * second argument is only unboxed, so a null or non-Integer value still throws.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderLambda implements Function2 {
    public final TrainingLogNavDestination navDestination;
    public final StateHolder10 stateHolder;
    public final int flags;

    public ComposeRenderLambda(TrainingLogNavDestination navDestination, StateHolder10 stateHolder, int flags) {
        this.navDestination = navDestination;
        this.stateHolder = stateHolder;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object buildFlags) {
        androidx.compose.runtime.a composerObj = (androidx.compose.runtime.a) composer;
        ((Integer) buildFlags).intValue();
        this.navDestination.content(stateHolder, composerObj,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
