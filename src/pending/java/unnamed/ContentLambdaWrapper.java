/*
 * Adapts a stored callback and flag word to the two-argument function shape, so each invoke
 * re-runs WorkoutScreens.PauseButton with that callback and those flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaWrapper implements Function2 {
    public final Function0 content;
    public final int flags;

    public ContentLambdaWrapper(int i, Function0 function0) {
        this.content = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException; the second
        // argument is ignored.
        Composer composer = (Composer) obj;
        // Re-invokes PauseButton with the stored flags, setting bit 0 before passing them through
        // updateChangedFlags.
        WorkoutScreens.PauseButton(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
