/*
 * One-argument Kotlin function whose kind picks the action. Kind 0 forwards a Boolean to target as
 * a Function1. Every other kind casts target to ChallengeNavigator and the argument to
 * EventUIState and passes both to ChallengeScreen.sendEvent. Both paths return Unit.
 */
package unnamed;

import com.jalrilia.challenge.ChallengeScreen;
import com.jalrilia.challenge.EventUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function1 {

    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                // If target does not match what kind expects, the cast throws ClassCastException
                // when invoke runs, not at construction.
                Function1 callback = (Function1) this.target;
                Boolean value = (Boolean) p1;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                ChallengeScreen.sendEvent((ChallengeNavigator) this.target, (EventUIState) p1);
                return Unit.INSTANCE;
            }
        }
    }

}
