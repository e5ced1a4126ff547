/*
 * Restart lambda that recomposes ChallengeScreenRoute.Content with the saved content holder and
 * the captured changed flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposer3 implements Function2 {
    public final ChallengeScreenRoute owner;
    public final StateHolder10 content;
    public final int changedFlags;

    public ContentRecomposer3(ChallengeScreenRoute challengeScreenRoute, StateHolder10 stateHolder, int changedFlags) {
        this.owner = challengeScreenRoute;
        this.content = stateHolder;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // OR-ing in bit 1 before updateChangedFlags makes the restarted call run its body instead
        // of skipping; the incoming Integer is only null-checked.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        this.owner.Content(this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
