/*
 * A Function1 picked by the constructor int. For 0 it casts the argument to ActionEvent, passes it
 * to ActionDispatcher5.dispatch and returns Unit; for any other value it wraps an Integer argument
 * in a new ProfileWheel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchedMapper implements Function1 {
    public final int switching_field;

    public SwitchedMapper(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                ActionEvent actionEvent = (ActionEvent) obj;
                actionEvent.getClass();
                ActionDispatcher5.dispatch(actionEvent);
                return Unit.INSTANCE;
            default:
                // A null argument throws here; a value that is not an Integer fails the cast that
                // follows.
                obj.getClass();
                return new ProfileWheel(((Integer) obj).intValue());
        }
    }
}
