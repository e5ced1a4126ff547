/*
 * Applies a choice from a list of preset values to the challenge being edited. The argument is an
 * index into the editor's values, and the chosen number is written into a copy of the
 * PersonalChallengeInput held in the editor's state flow. A FREQUENCY challenge whose current
 * objective is larger than the chosen number also gets a text field set to that number's decimal
 * string. Each update retries compareAndSet until it succeeds, so a concurrent change is not
 * overwritten.
 */
package unnamed;

import com.jalrilia.profile.activities.objectif.PersonalChallengeInput;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PersonalChallengeHandler implements Function1 {
    public final ChallengeEditor viewModel;
    public PersonalChallengeHandler(ChallengeEditor viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        // Index into values; an index outside the list makes get throw.
        final int intValue = (Integer)p1;
        final ChallengeEditor obj2 = this.viewModel;
        final List obj3 = obj2.values;
        final MutableStateFlow stateFlow = obj2.state;
        if (((PersonalChallengeInput)stateFlow.getValue()).type == ChallengeType.FREQUENCY) {
            String objectiveValue2 = ((PersonalChallengeInput)stateFlow.getValue()).objectiveValue;
            // A null or blank objective counts as 0, so the frequency branch then falls through. A
            // non-numeric string makes parseInt throw.
            int parsedValue2;
            if (objectiveValue2 != null) {
                if (StringsKt.isBlank(objectiveValue2)) {
                    objectiveValue2 = null;
                }
                if (objectiveValue2 != null) {
                    parsedValue2 = Integer.parseInt(objectiveValue2);
                } else {
                    parsedValue2 = 0;
                }
            } else {
                parsedValue2 = 0;
            }
            // For example, objective "10" and chosen value 5 give 10 > 5, so both the number 5 and
            // the string "5" are written.
            if (parsedValue2 > ((Number)obj3.get(intValue)).intValue()) {
                Object copy2;
                // Mask 1 leaves the copy's first parameter at its current value and sets the next
                // two. The loop re-reads the value if another writer changed the flow in between.
                while (!stateFlow.compareAndSet(copy2 = stateFlow.getValue(),
                        PersonalChallengeInput.copy$default((PersonalChallengeInput)copy2, null,
                        ((Number)obj3.get(intValue)).intValue(), String.valueOf(((Number)obj3.get(intValue)).intValue()), 1))) {}
                return Unit.INSTANCE;
            }
        }
        Object copy;
        // Mask 5 leaves the first and third parameters at their current values and changes only
        // the number.
        while (!stateFlow.compareAndSet(copy = stateFlow.getValue(),
                PersonalChallengeInput.copy$default((PersonalChallengeInput)copy, null, ((Number)obj3.get(intValue)).intValue(),
                null, 5))) {}
        return Unit.INSTANCE;
    }

}
