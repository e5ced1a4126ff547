/*
 * Restart lambda that runs MovieCardActions again with the size, flags and modifier captured when
 * the scope was registered.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeAction2 implements Function2 {
    public final ModifierChain modifier;
    public final float size;
    public final int flags;

    public ComposeRecomposeAction2(float size, int flags, ModifierChain modifier) {
        this.modifier = modifier;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only unboxed, which throws on null; the captured flags get bit 0
        // set before the update, so 6 enters as 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        MovieCardActionsKt.MovieCardActions(this.size, updatedFlags, this.modifier, composer);
        return Unit.INSTANCE;
    }
}
