package unnamed;

import com.jalrilia.profile.activities.objectif.PersonalChallengeInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChallengeInputUpdater
implements Function1 {
    public final Function1 onChange;
    public final PersonalChallengeInput input;

    public ChallengeInputUpdater(Function1 function1, PersonalChallengeInput personalChallengeInput) {
        this.onChange = function1;
        this.input = personalChallengeInput;
    }

    @Override
    public final Object invoke(Object object) {
        String text = (String)object;
        // A null text fails here, before onChange is called.
        text.getClass();
        // Mask 3 covers the null and 0 placeholders, so only the third argument, the new text,
        // comes from the caller.
        PersonalChallengeInput updated = PersonalChallengeInput.copyDefault(this.input, null, 0, text, 3);
        this.onChange.invoke(updated);
        return Unit.INSTANCE;
    }
}
