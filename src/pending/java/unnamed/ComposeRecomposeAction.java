/*
 * Restart lambda for a Compose scope: when invoked with a Composer, it calls
 * PlaceholderScreen.render again with the changedFlags it captured and an adjusted copy of flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeAction implements Function2 {
    public final PlaceholderScreen owner;
    public final int changedFlags;
    public final int flags;

    public ComposeRecomposeAction(PlaceholderScreen owner, int changedFlags, int flags) {
        this.owner = owner;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Sets the lowest bit of the saved flags, which Compose reads as forcing the call, before
        // updateChangedFlags adjusts them for the restart.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        this.owner.render(this.changedFlags, updatedFlags, composer);

        return Unit.INSTANCE;
    }
}
