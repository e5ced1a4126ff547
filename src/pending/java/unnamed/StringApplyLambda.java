/*
 * Forwards each ActionEvent with the captured address string to ActionDispatcher5.dispatch and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringApplyLambda implements Function1 {
    public final String address;

    public StringApplyLambda(String address) {
        this.address = address;
    }

    @Override
    public final Object invoke(Object eventArg) {
        ActionEvent event = (ActionEvent) eventArg;
        // A null event fails here, before dispatch.
        event.getClass();
        ActionDispatcher5.dispatch(event, address);
        return Unit.INSTANCE;
    }
}
