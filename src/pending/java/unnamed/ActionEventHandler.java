/*
 * Casts the incoming event to ActionEvent and hands it to ActionDispatcher5.dispatch with a fixed
 * 0 argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionEventHandler implements Function1 {
    @Override
    public final Object invoke(Object event) {
        ActionDispatcher5.dispatch((ActionEvent) event, 0);
        return Unit.INSTANCE;
    }
}
