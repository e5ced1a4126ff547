/*
 * Recompose callback that redraws the sport selector with the sport, selection callback and async
 * state captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.AsyncState;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class JalriliaSportScreen implements Function2 {
    public final JalriliaSport sport;
    public final Function1 onSportSelected;
    public final AsyncState state;

    /**
     * The changed argument is accepted here but not stored.
     */
    public JalriliaSportScreen(JalriliaSport sport, Function1 onSportSelected, AsyncState state, int changed) {
        this.sport = sport;
        this.onSportSelected = onSportSelected;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ((Integer) second).getClass();
        // Changed flags are derived from the fixed value 3633, independent of the constructor
        // argument. The Integer argument is only null-checked.
        SportSpeedUi.SportSelector(this.sport, this.onSportSelected, this.state, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(3633));
        return Unit.INSTANCE;
    }
}
