/*
 * Composable lambda that renders the progress section for a personal challenge. It uses the stored
 * response and width, with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChallengeCard implements Function2 {
    public final PersonalChallengeResponse response;
    public final float width;
    public ChallengeCard(PersonalChallengeResponse response, float width, int i) {
        this.response = response;
        this.width = width;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)p1;
        // Changed flags are computed from the constant 1 rather than taken from the second
        // argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ChallengeScreen2.access$ProgressSection(response, width, composer, changed);
        return Unit.INSTANCE;
    }

}
