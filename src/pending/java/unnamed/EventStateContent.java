/*
 * A Compose content lambda that renders an EventUIState in STANDARD list style through
 * ChallengeComposables.EventContent. It hands EventContent a callback built from the navigator.
 * That callback is remembered, so it is rebuilt only when the navigator changes.
 */
package unnamed;

import com.jalrilia.challenge.EventUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class EventStateContent implements Function3 {
    public final Navigator navigator;

    public EventStateContent(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean changed;
        EventUIState eventUIState = (EventUIState) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = ((Integer) obj3).intValue();
        // A null state throws NullPointerException before any composer call.
        eventUIState.getClass();
        // When the caller left the state's change bits (mask 6) unset, they are computed here: 4
        // means changed and 2 means unchanged. Bit 8 selects the z comparison instead of M.
        if ((intValue & 6) == 0) {
            if ((intValue & 8) == 0) {
                changed = composer.M(eventUIState);
            } else {
                changed = composer.z(eventUIState);
            }
            intValue |= changed ? 4 : 2;
        }
        // Mask 19 keeps bit 0, the state bits and bit 16. The result equals 18 only when the state
        // reads unchanged and bit 16 is set, and then G skips the body.
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            EventListStyle style = EventListStyle.STANDARD;
            Navigator navigator = this.navigator;
            boolean navigatorChanged = composer.M(navigator);
            Object remembered = composer.y();
            // A new CallbackAdapter of kind 1 is built when the navigator changed or the slot
            // holds a_2.a.
            if (navigatorChanged || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new CallbackAdapter(navigator, 1);
                composer.s(remembered);
            }
            // The state's change bits are forwarded in the low nibble, with 56 added.
            ChallengeComposables.EventContent(eventUIState, style, (Function1) remembered, composer, (intValue & 14) | 56, 0);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
