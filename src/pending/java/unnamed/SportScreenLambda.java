/*
 * Holds a sport, a filter state, a navigator and a selection callback, and on each invoke renders
 * SportSelector with them through the composer given as the first argument. The second argument
 * has to be a non-null Integer, since the cast or getClass would throw otherwise, yet its value
 * never reaches SportSelector.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SportScreenLambda implements Function2 {
    public final JalriliaSport sport;
    public final SportFilterState state;
    public final Navigator navigator;
    public final SportSelectionCallback callback;

    /**
     * The trailing int is not stored.
     */
    public SportScreenLambda(JalriliaSport jalriliaSport, SportFilterState sportFilterState, Navigator navigator, SportSelectionCallback sportSelectionCallback, int i) {
        this.sport = jalriliaSport;
        this.state = sportFilterState;
        this.navigator = navigator;
        this.callback = sportSelectionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Changed flags come from the fixed value 1, not the incoming Integer, which is only
        // null-checked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments keep the constructor's order, so reordering the fields here changes what
        // SportSelector receives.
        SportSelectorKt.SportSelector(this.sport, this.state, this.navigator, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
