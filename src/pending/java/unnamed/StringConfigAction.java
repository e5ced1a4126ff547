/*
 * Configures an ActionEvent: the dispatcher's defaults are applied first, then the captured string
 * is set as its label.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringConfigAction implements Function1
{
    public final String value;

    public StringConfigAction(String value)
    {
        this.value = value;
    }

    @Override
    public final Object invoke(Object o)
    {
        ActionEvent event = (ActionEvent) o;

        ActionDispatcher5.applyDefaults(event);

        ActionDispatcher5.setLabel(event, this.value);

        return Unit.INSTANCE;
    }
}
