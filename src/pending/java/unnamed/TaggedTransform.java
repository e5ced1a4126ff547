package unnamed;

import com.jalrilia.challenge.ChallengeScreen;
import com.jalrilia.challenge.EventUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Function1 that acts on a captured target according to kind. Kind 0 sends an event state to the
 * challenge screen through a navigator. Any other kind ignores its float input and returns the
 * captured function's current value.
 */
public final class TaggedTransform implements Function1 {
    public final int kind;
    public final Object target;

    public TaggedTransform(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object captured = this.target;
        switch (i) {
            case 0:
                Navigator navigator = (Navigator) captured;
                EventUIState eventUIState = (EventUIState) obj;
                // Throws NullPointerException for a null event state.
                eventUIState.getClass();
                ChallengeScreen.sendEvent(navigator, eventUIState);
                return Unit.INSTANCE;
            default:
                Function0 function = (Function0) captured;
                ((Float) obj).floatValue();
                return Float.valueOf(((Number) function.invoke()).floatValue());
        }
    }
}
