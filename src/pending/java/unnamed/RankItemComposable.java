/*
 * Composable lambda for one ranking entry: it shows an author row whose click runs a
 * RankingNavigationAction, then two async-state slots that take the value read from the shared
 * state and render loading and content for the RankObject. Change flags decide whether the body
 * runs and whether the cached click action must be rebuilt.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.jalrilia.ranking.RankObject;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RankItemComposable implements Function3 {
    public final Navigator navigator;
    public final TrainingDetailsViewModel repository;
    public final ClickHandler5 state;

    public RankItemComposable(Navigator navigator, TrainingDetailsViewModel trainingDetailsViewModel, MutableState mutableState) {
        this.navigator = navigator;
        this.repository = trainingDetailsViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RankObject rankObject = (RankObject) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        rankObject.getClass();
        // When the caller left the rank object's bits 1-2 empty, they are computed here; bit 3
        // picks which composer check is used, and the result sets 4 for changed or 2 for
        // unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.M(rankObject) : composer.z(rankObject)) ? 4 : 2;
        }
        boolean unchanged = false;
        // (intValue & 0x13) != 18 is false only when bit 0 is clear and bits 1 and 4 are both set;
        // 18 itself gives false, 20 gives true.
        if (composer.r(intValue & 1, (intValue & 0x13) != 18)) {
            String title = StringResolver.stringResource(composer, 2132019094);
            Navigator navigator = this.navigator;
            boolean navigatorChanged = composer.M(navigator)
                    | ((intValue & 0xe) == 4 || (intValue & 8) != 0 && composer.z(rankObject) ? true : unchanged);
            TrainingDetailsViewModel repository = this.repository;
            boolean invalid = navigatorChanged | composer.z(repository);
            Object onClick = composer.y();
            // The click action is rebuilt when the navigator, rank object or repository changed,
            // or when the slot read back is the empty marker on first composition, so it holds the
            // current values.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new RankingNavigationAction(navigator, rankObject, repository);
                composer.s(onClick);
            }
            ComposeScreens.AuthorRow(title, null, (Function0) onClick, 0L, null, null, null, false, null, composer, 0, 506);
            com.jalrilia.AsyncState asyncState = com.jalrilia.AsyncState.IdleState.INSTANCE;
            ClickHandler5 state = this.state;
            asyncState.showLoading((com.jalrilia.AsyncState) state.getValue(),
                    ComposableLambdaKt.rememberComposableLambda(1182124290, true, new RankLoadingSlot(rankObject), composer, 54), composer, 440);
            asyncState.showContentOrEmpty((com.jalrilia.AsyncState) state.getValue(),
                    ComposableLambdaKt.rememberComposableLambda(-1633206741, true, new RankObjectLambda(rankObject, 1), composer, 54), composer, 440);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
