/*
 * Configuration callback that marks an ActionEvent with type 3 and sets its value to the string
 * captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringConfigurator implements Function1 {
    public final String $value;

    public StringConfigurator(String value) {
        this.$value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object target) {
        ActionEvent actionEvent = (ActionEvent) target;
        // Dereferences the target so that a null event fails with NullPointerException before any
        // field is set.
        actionEvent.getClass();
        ActionDispatcher5.setType(actionEvent, 3);
        ActionDispatcher5.setValue(actionEvent, this.$value);
        return Unit.INSTANCE;
    }
}
