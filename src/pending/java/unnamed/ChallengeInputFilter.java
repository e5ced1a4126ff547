/*
 * Filters edited objective text for a personal challenge. Text made only of digits is kept; any
 * other text is replaced by the current objective value, or by empty text when none is set. The
 * result is copied into the free-ride input and sent to the change callback.
 */
package unnamed;

import com.jalrilia.profile.activities.objectif.PersonalChallengeInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChallengeInputFilter implements Function1 {

    public final Function1 onChanged;
    public final ChooseSessionScreenState state;

    public ChallengeInputFilter(Function1 function1, ChooseSessionScreenState screenState) {
        this.onChanged = function1;
        this.state = screenState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        str.getClass();
        PersonalChallengeInput input = this.state.objectiveFreeRide;
        // Non-numeric input falls back to the current objective value
        for (int i = 0; i < str.length(); i++) {
            // One non-digit rejects the whole string: "12a" becomes the stored value, not "12".
            // Empty text passes unchanged because the loop never runs. Character.isDigit also
            // accepts non-ASCII digits.
            if (!Character.isDigit(str.charAt(i))) {
                PersonalChallengeInput current = this.state.objectiveFreeRide;
                String value = current.objectiveValue;
                if (value != null) {
                    str = value.toString();
                } else {
                    str = "";
                }
                break;
            }
        }
        // The copy starts from the input read before the loop, the same object that supplied the
        // fallback value.
        PersonalChallengeInput updated = PersonalChallengeInput.copy(input, null, 0, str, 3);
        this.onChanged.invoke(updated);
        return Unit.INSTANCE;
    }
}
