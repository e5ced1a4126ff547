/*
 * One Function1 class serving two callbacks, chosen by id with two captured values. Case 0 casts
 * both captures to FilterResult and passes them to j and h on the argument. Any other id logs a
 * "ChallengeScreen" event and navigates to the details route for the captured state's video. Both
 * paths null-check the argument with getClass and return Unit.
 */
package unnamed;

import com.jalrilia.challenge.shared.MultiplayerEventUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda10 implements Function1 {
    public final int id;

    public final Object first;

    public final Object second;

    public ActionLambda10(final int n, final Object first, final Object second) {
        this.id = n;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0) {
        Object first, second, obj1;
        switch (this.id) {
            case 0:
                first = this.first;
                second = this.second;
                obj1 = p0;
                // The argument's type is only known at runtime, so a value that is not a qd9 fails
                // with ClassCastException.
                final FilterResult filterResult = (FilterResult) first;
                final FilterResult filterResult2 = (FilterResult) second;
                final qd9 receiver = (qd9) obj1;
                receiver.getClass();
                receiver.j(filterResult);
                receiver.h(filterResult2);
                return Unit.INSTANCE;
            default:
                first = this.first;
                second = this.second;
                obj1 = p0;
                final Navigator navController = (Navigator) first;
                final MultiplayerEventUiState state = (MultiplayerEventUiState) second;
                // In this branch the argument is only null-checked. The route comes from the state
                // captured at construction, not from the value passed in.
                final MultiplayerEventUiState multiplayerEventUiState = (MultiplayerEventUiState) obj1;
                multiplayerEventUiState.getClass();
                final AppLogger.Logger3 instance = AppLogger.instance;
                instance.setTag("ChallengeScreen");
                instance.log("OnVideoThumbnailClicked");
                final MultiplayerDetailsScreen instance2 = MultiplayerDetailsScreen.instance;
                // The route is built from state.video before navigating, so a change made to the
                // captured state after construction is picked up here.
                final String buildRoute = MultiplayerDetailsScreen.buildRoute(state.video);
                Navigator.Companion.navigate(navController, buildRoute, null, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
