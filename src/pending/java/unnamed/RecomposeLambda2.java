/*
 * Captures a ProfileDeeplinkDestination, its StateHolder10 argument and the changed flags so that
 * Content can be called again later on the composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda2 implements Function2 {
    public final ProfileDeeplinkDestination owner;
    public final StateHolder10 scope;
    /**
     * Flags from the original Content call, kept unchanged; each rerun derives new flags from
     * them.
     */
    public final int changedFlags;

    public RecomposeLambda2(ProfileDeeplinkDestination profileDeeplinkDestination, StateHolder10 stateHolder10, int changedFlags) {
        this.owner = profileDeeplinkDestination;
        this.scope = stateHolder10;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object object) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) object).getClass();
        // Bit 0 of the saved flags is set before they are updated.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ProfileDeeplinkDestination profileDeeplinkDestination = this.owner;
        StateHolder10 stateHolder10 = this.scope;
        // Content is called on the stored destination itself, with the stored argument first and
        // the composer second.
        profileDeeplinkDestination.Content(stateHolder10, composer, changedFlags);
        return Unit.a;
    }
}
