/*
 * Compose restart lambda that re-runs one of two composables chosen by mode: mode 0 renders the
 * personal challenge content with a navigator and view model, any other mode renders header text
 * from two strings.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualModeComposable implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * first and second are stored as plain Objects and cast in invoke, so their types must match
     * the mode given here: Navigator and StateViewModel3 for mode 0.
     */
    public DualModeComposable(Object obj, int i, int mode, Object obj2) {
        this.mode = mode;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // mode decides both which casts run and which composable is called.
        switch (mode) {
            case 0:
                Navigator navigator = (Navigator) this.first;
                StateViewModel3 stateViewModel3 = (StateViewModel3) this.second;
                // Compose passes the Composer and an Integer changed mask; the mask is only cast,
                // never read.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed flags carry bit 1, which Compose treats as a forced call, so the
                // content runs rather than being skipped.
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(1);
                PersonalChallengeScreenKt.PersonalChallengeContent(navigator, stateViewModel3, composer, changedBits);
                return Unit.INSTANCE;
            // Any other mode needs two Strings, or the casts throw. Both branches pass
            // RecomposeScopeImplKt.updateChangedFlags(1).
            default:
                String str = (String) this.first;
                String str2 = (String) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(1);
                FeedCards.showHeaderText(str, str2, composer2, changedBits2);
                return Unit.INSTANCE;
        }
    }
}
