/*
 * Runs one of two deferred actions chosen by kind. Kind 0 passes the argument as a play mode to a
 * one-argument function. Any other kind navigates to the create-challenge route for the challenge
 * held in a mutable state.
 */
package unnamed;

import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.jalrilia.trainingapps.helper.activity.play.PlaySession;

public final class DeferredAction17 implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction17(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke((PlaySession.PlayMode) this.argument);
                return Unit.INSTANCE;
            // Every kind other than 0, negative values included, takes this branch.
            default:
                Navigator navigator = (Navigator) this.target;
                MutableState mutableState = (MutableState) this.argument;
                CreateNewChallengeDestination instance = CreateNewChallengeDestination.INSTANCE;
                // The challenge id is read from the state when the action runs, so it reflects the
                // latest stored response. A null value fails here.
                Navigator.Defaults.navigate(navigator, CreateNewChallengeDestination.createRoute(((PersonalChallengeResponse) mutableState.getValue()).getId(), null, 2), null, 6);
                return Unit.INSTANCE;
        }
    }
}
