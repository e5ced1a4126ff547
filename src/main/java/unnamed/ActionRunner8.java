/*
 * Runs one of three actions chosen by id when invoked: id 0 sets the MutableState target to false,
 * id 1 sets it to true, and any other id passes PlayerAction.NextPlaylistTraining.INSTANCE to the
 * Function1 target.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner8 implements Function0 {
    public final int id;
    public final Object target;

    public ActionRunner8(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.id;
        Object target = this.target;
        // target is cast separately in each case, so an id paired with a target of the wrong type
        // fails with ClassCastException.
        switch (id) {
            case 0:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                ((Function1) target).invoke(PlayerAction.NextPlaylistTraining.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
