/*
 * Click callback that reads the current sport from the state when it is invoked, not when it is
 * built, and passes it to onSportSelected. A state value that is not a JalriliaSport fails the
 * cast.
 */
package unnamed;

import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SportSelectAction implements Function0 {
    public final Function1 onSportSelected;
    public final MutableState sportState;

    public SportSelectAction(MutableState sportState, Function1 onSportSelected) {
        this.onSportSelected = onSportSelected;
        this.sportState = sportState;
    }

    @Override
    public final Object invoke() {
        JalriliaSport value = (JalriliaSport)this.sportState.getValue();
        this.onSportSelected.invoke(value);
        return Unit.INSTANCE;
    }
}
