/*
 * Re-invokes the challenge screen content when Compose restarts it, passing the navigator, sport,
 * view model and title captured at construction along with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.challenge.ChallengeScreen;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SportContentLambda2 implements Function2 {
    public final Navigator navigator;
    public final JalriliaSport sport;
    public final MultiplayerSessionViewModel viewModel;
    public final String $challengeTitle;

    public SportContentLambda2(Navigator navigator, JalriliaSport jalriliaSport, MultiplayerSessionViewModel type, String formatter, int iB) {
        this.navigator = navigator;
        this.sport = jalriliaSport;
        this.viewModel = type;
        this.$challengeTitle = formatter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // The changed flags are computed from the constant 1, so they never depend on the integer
        // the lambda is given.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        ChallengeScreen.content(this.navigator, this.sport, this.viewModel, this.$challengeTitle, composer, i);
        return Unit.a;
    }
}
