/*
 * Applies its two stored FilterResults to a SemanticsReceiver, the first as the primary action and
 * the second as the secondary one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DualActionBinder implements Function1 {
    public final FilterResult firstAction;
    public final FilterResult secondAction;

    public DualActionBinder(FilterResult filterResult, FilterResult filterResult2) {
        this.firstAction = filterResult;
        this.secondAction = filterResult2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsReceiver semanticsReceiver = (SemanticsReceiver) obj;
        // A null receiver throws NullPointerException before either action is set.
        semanticsReceiver.getClass();
        semanticsReceiver.setPrimaryAction(this.firstAction);
        semanticsReceiver.setSecondaryAction(this.secondAction);
        return Unit.INSTANCE;
    }
}
