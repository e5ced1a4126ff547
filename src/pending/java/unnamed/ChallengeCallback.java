/*
 * One Function1 class serves two callbacks, chosen by kind. Kind 0 replaces the challenge type in
 * a stored PersonalChallengeInput and passes the copy on. Any other kind ignores the received
 * PassportCountry and passes on element 3 of a stored list; both return Unit.
 */
package unnamed;

import com.jalrilia.passport.PassportCountry;
import com.jalrilia.profile.activities.objectif.PersonalChallengeInput;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChallengeCallback implements Function1 {
    public final int kind;
    public final Function1 function;
    public final Object value;

    public ChallengeCallback(Function1 function1, int i, Object obj) {
        this.kind = i;
        this.function = function1;
        this.value = obj;
    }

    @Override
        public final Object invoke(Object type) {
            switch (this.kind) {
                case 0:
                    type.getClass();
                    // Mask 6 (binary 110) makes the copy keep the second and third parameters from
                    // the original, so only the type changes.
                    this.function.invoke(PersonalChallengeInput.copy$default((PersonalChallengeInput) this.value, (ChallengeType) type, 0, null, 6));
                    return Unit.INSTANCE;
                default:
                    ((PassportCountry) type).getClass();
                    this.function.invoke(((List) this.value).get(3));
                    return Unit.INSTANCE;
            }
        }
}
