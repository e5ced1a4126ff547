/*
 * Two-argument callback that ignores its first argument and treats the second as the chosen
 * JalriliaSport.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SportUpdateAction implements Function2 {
    public final Function1 $onSportChanged;
    public final MutableState $sportState;

    public SportUpdateAction(MutableState mutableState, Function1 function1) {
        this.$onSportChanged = function1;
        this.$sportState = mutableState;
    }

    @Override
    public final Object invoke(Object track, Object sport) {
        JalriliaSport jalriliaSport = (JalriliaSport) sport;
        // The external callback runs first. $sportState changes only after it returns, and does
        // not change if it throws.
        this.$onSportChanged.invoke(jalriliaSport);
        this.$sportState.setValue(jalriliaSport);
        return Unit.INSTANCE;
    }
}
