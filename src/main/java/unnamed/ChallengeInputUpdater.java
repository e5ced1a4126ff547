/*
 * Turns a text-change callback into one that emits a whole PersonalChallengeInput. Each new string
 * is merged into a copy of the held input, and the copy is passed to onChange.
 */
package unnamed;

import com.jalrilia.profile.activities.objectif.PersonalChallengeInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChallengeInputUpdater
implements Function1 {
    /**
     * Receives the rebuilt input object, never the raw string.
     */
    public final Function1 onChange;
    /**
     * Final and never replaced, so every call starts from the same type and day count.
     */
    public final PersonalChallengeInput input;

    public ChallengeInputUpdater(Function1 function1, PersonalChallengeInput personalChallengeInput) {
        this.onChange = function1;
        this.input = personalChallengeInput;
    }

    @Override
    public final Object invoke(Object object) {
        String text = (String)object;
        // getClass throws a NullPointerException on a null string before any copy is made.
        text.getClass();
        // Only the third argument, the new text, comes from the caller; type and days are kept.
        PersonalChallengeInput updated = this.input.copy(this.input.getType(), this.input.getNumberOfDays(), text);
        this.onChange.invoke(updated);
        return Unit.INSTANCE;
    }
}
