/*
 * Recompose callback that reruns OnboardingScreenRoute.Content with the stored argument on the
 * composer it is handed; the second argument is only null-checked.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposeAction implements Function2 {
    public final OnboardingScreenRoute owner;
    public final StateHolder10 arg;
    public final int changedFlags;

    public ContentRecomposeAction(OnboardingScreenRoute owner, StateHolder10 arg, int changedFlags) {
        this.owner = owner;
        this.arg = arg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
        ((Integer) changedObj).getClass();

        // ORs bit 1 into the stored flags, e.g. 4 becomes 5, before updateChangedFlags adjusts
        // them for the restarted Content call.
        int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        owner.Content(arg, composer, i);
        return Unit.INSTANCE;
    }
}
