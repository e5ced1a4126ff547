/*
 * Captures one FollowersNavDestination.Content call as a two-argument Compose restart lambda, so
 * the runtime can replay it with a fresh composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns destination.Content with the captured modifier. The composer's int argument is ignored,
 * and the flags come only from changed.
 */
public final class ComposableRestartFunction implements Function2 {

    public final FollowersNavDestination destination;
    public final ComposeModifier modifier;
    /**
     * Flags of the original call, kept so each replay derives its flags from the same value.
     */
    public final int changed;

    public ComposableRestartFunction(FollowersNavDestination followersNavDestination, ComposeModifier composeModifier, int i) {
        this.destination = followersNavDestination;
        this.modifier = composeModifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the stored flags before updateChangedFlags adapts them
        // for the replay.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.destination.Content(this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
