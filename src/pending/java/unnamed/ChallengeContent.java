/*
 * Compose content lambda that renders the status labels of the personal challenge response it was
 * built with.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChallengeContent implements Function2 {
    public final PersonalChallengeResponse response;

    public ChallengeContent(PersonalChallengeResponse response, int unused) {
        this.response = response;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        ((Integer) o1).getClass();
        // The changed flags come from the constant 1, not the incoming int, which the getClass
        // call above only checks for null.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ChallengeScreen2.StatusLabels(this.response, composer, changed);
        return Unit.INSTANCE;
    }
}
