/*
 * Stores a ChallengeDestination and a StateHolder10 and replays the destination's Content: invoke
 * casts its first argument to a Compose composer, ignores the second, and calls Content with the
 * holder and the adjusted flags, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentDelegate implements Function2 {
    public final ChallengeDestination owner;
    public final StateHolder10 scope;
    public final int changedFlags;

    /**
     * Nothing here checks for null, so a null owner makes invoke throw when it calls Content.
     */
    public ScreenContentDelegate(ChallengeDestination challengeDestination, StateHolder10 stateHolder10, int changed) {
        this.owner = challengeDestination;
        this.scope = stateHolder10;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        // Re-runs the destination's Content with the held holder. The low flag bit is set before
        // updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.owner.Content(this.scope, composer, changed);
        return Unit.a;
    }
}
