/*
 * Configures a PropertyReceiver so that reset, cancel and primary all use primaryAction. The
 * action slot gets selectedAction or defaultAction depending on isTextSelected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionStateBinder implements Function1 {
    public final ReceiverAction primaryAction;
    public final ReceiverAction selectedAction;
    public final ReceiverAction defaultAction;
    public final MutableState isTextSelected;

    public SelectionStateBinder(ReceiverAction primaryAction, ReceiverAction selectedAction, ReceiverAction defaultAction, MutableState isTextSelected) {
        this.primaryAction = primaryAction;
        this.selectedAction = selectedAction;
        this.defaultAction = defaultAction;
        this.isTextSelected = isTextSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        PropertyReceiver receiver = (PropertyReceiver) obj;
        receiver.getClass();
        ReceiverAction primaryAction = this.primaryAction;
        receiver.setReset(primaryAction);
        receiver.setCancel(primaryAction);
        receiver.setPrimary(primaryAction);
        // isTextSelected is read on each invocation, so running the binder again after the state
        // changes switches the action. A null value throws NullPointerException on unboxing.
        receiver.setAction(((Boolean) isTextSelected.getValue()).booleanValue() ? this.selectedAction : defaultAction);
        return Unit.INSTANCE;
    }
}
