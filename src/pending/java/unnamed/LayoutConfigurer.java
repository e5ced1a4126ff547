/*
 * Function that applies a stored action list and a labeled action wrapping onAction to a
 * PropertyReceiver.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutConfigurer implements Function1 {
    public final ArrayList actions;
    public final String label;
    public final Function1 onAction;

    public LayoutConfigurer(ArrayList actions, String label, Function1 onAction) {
        this.actions = actions;
        this.label = label;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PropertyReceiver receiver = (PropertyReceiver) obj;
        // getClass on a null receiver throws NullPointerException before any setter runs.
        receiver.getClass();
        PropertySetters.setActions(receiver, this.actions);
        // A new wrapper is made on each call, each one around the same onAction.
        ActionWrapper wrapper = new ActionWrapper(1, this.onAction);
        PropertySetters.setLabeledAction(receiver, this.label, wrapper);
        return Unit.INSTANCE;
    }
}
