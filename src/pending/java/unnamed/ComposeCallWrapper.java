/*
 * Restart lambda that re-runs TextActions with the four strings, two actions and defaults mask
 * captured from the original call. It ignores the int it receives and derives the flags from the
 * stored changed value instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
    public final String firstText, secondText, thirdText, fourthText;
    public final Function0 firstAction, secondAction;
    public final int changed, defaults;

    public ComposeCallWrapper(String firstText, String secondText, String thirdText, String fourthText, Function0 firstAction, Function0 secondAction, int changed, int defaults) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 marks the call as forced, the same bit that the shouldExecute checks in
        // this code take as their second argument, so TextActions runs its body rather than
        // skipping.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TextActionsKt.TextActions(this.firstText, this.secondText, this.thirdText, this.fourthText, this.firstAction, this.secondAction, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
