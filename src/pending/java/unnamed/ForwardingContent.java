/*
 * Restart lambda shared by two destinations. Kind 0 recomposes a ChallengeScreen's Content, and
 * any other kind recomposes a ShowAllEventsClosedScreenDestination's DestinationContent, both with
 * the saved content holder. The owner is cast according to kind, so a kind that does not match the
 * owner's type throws ClassCastException on invoke.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingContent implements Function2 {
    public final int kind;
    public final NavDestination owner;
    public final StateHolder10 content;
    public final int changedFlags;

    public ForwardingContent(NavDestination navDestination, StateHolder10 stateHolder, int changedFlags, int kind) {
        this.kind = kind;
        this.owner = navDestination;
        this.content = stateHolder;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        StateHolder10 stateHolder = this.content;
        NavDestination navDestination = this.owner;
        // Every kind other than 0 falls to default, so each invoke renders exactly one
        // destination.
        switch (kind) {
            case 0: {
                ChallengeScreen challengeScreen = (ChallengeScreen) navDestination;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                // Adding bit 1 before updateChangedFlags makes the restarted call execute instead
                // of skip; the Integer argument is only checked for null.
                challengeScreen.Content(stateHolder, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                ShowAllEventsClosedScreenDestination showAllEventsClosedScreenDestination = (ShowAllEventsClosedScreenDestination) navDestination;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                showAllEventsClosedScreenDestination.DestinationContent(stateHolder, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
