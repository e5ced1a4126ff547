/*
 * Two-argument function with two modes: the no-argument constructor sets id 1 and the int
 * constructor sets id 0. Id 0 renders PersonalChallengeScreen with updateChangedFlags(1). Id 1
 * requires both arguments to be non-null and returns a new RootFeedRepositoryImpl2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateContentLambda implements Function2 {
    public final /* synthetic */ int $id;

    public StateContentLambda() {
        this.$id = 1;
    }

    public /* synthetic */ StateContentLambda(int i) {
        this.$id = 0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                PersonalChallengeScreenKt.PersonalChallengeScreen(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ComposerScope scope = (ComposerScope) p1;
                ComposerTarget target = (ComposerTarget) p2;
                scope.getClass();
                target.getClass();
                return new RootFeedRepositoryImpl2();
        }
    }
}
