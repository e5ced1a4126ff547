/*
 * No-argument callback that, when invoked, calls the stored two-argument action with the boxed
 * index first and the label second, discards the action's result and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedAction implements Function0 {
  public final Function2 action;
    public final int index;
    public final String label;

    public IndexedAction(int integer, String param, Function2 action2) {
        this.action = action2;
        this.index = integer;
        this.label = param;
    }

    @Override
    public final Object invoke() {
        String label = this.label;
        Integer index = this.index;
        this.action.invoke(index, label);
        return Unit.INSTANCE;
    }
}
