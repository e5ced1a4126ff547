/*
 * Applies the fixed string to each ActionEvent it receives, through ActionDispatcher5.assign, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringAssignment implements Function1 {
    public final String value;

    public StringAssignment(String str) {
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ActionEvent actionEvent = (ActionEvent) obj;
        ActionDispatcher5.assign(actionEvent, this.value);
        return Unit.INSTANCE;
    }
}
