/*
 * Action that takes an ActionEvent, sets its kind to 0 and its title to the captured string, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringSetterFunction implements Function1 {
    public final String title;

    public StringSetterFunction(String title) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object object) {
        ActionEvent actionEvent = (ActionEvent) object;
        ActionDispatcher5.setKind(actionEvent, 0);
        // The kind is set before the title on the same event.
        ActionDispatcher5.setTitle(actionEvent, title);
        return Unit.INSTANCE;
    }
}
