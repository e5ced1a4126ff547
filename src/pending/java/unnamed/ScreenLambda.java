/*
 * Holds the ten values of one SportScreen.render call: a sport, five longs, a modifier, a callback
 * and two ints. invoke passes them back with the Composer it is handed, after adjusting the first
 * int through RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.jalrilia.training.JalriliaSport;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls SportScreen.render again with the captured arguments. The Integer argument is only
 * null-checked.
 */
public final class ScreenLambda implements Function2 {
    public final JalriliaSport sport;
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final long fourthValue;
    public final long fifthValue;
    public final Modifier modifier;
    public final Function1 callback;
    /**
     * changed is the flag word from the original call. invoke forces its bit 0 on, so 4 becomes 5
     * before updateChangedFlags.
     */
    public final int changed;
    /**
     * defaults is passed through untouched on every replay.
     */
    public final int defaults;

    public ScreenLambda(JalriliaSport jalriliaSport, long j, long j2, long j3, long j4, long j5, Modifier modifier, Function1 function1, int i, int i2) {
        this.sport = jalriliaSport;
        this.firstValue = j;
        this.secondValue = j2;
        this.thirdValue = j3;
        this.fourthValue = j4;
        this.fifthValue = j5;
        this.modifier = modifier;
        this.callback = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before updateFlags. defaults passes through as captured. The five
        // long values keep their constructor order.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The Composer goes after the callback, ahead of the two flag words.
        SportScreen.render(this.sport, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.fifthValue, this.modifier, this.callback, composer, changed1, this.defaults);
        return Unit.INSTANCE;
    }
}
