/*
 * Adapts a Function0 so invoking it runs the wrapped action, discards its result and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunThenUnit implements Function0 {

    public RunThenUnit(Function0 action) {
        this.$this_runThenUnit = action;
    }

    @Override
    public final Object invoke() {
        this.$this_runThenUnit.invoke();
        return Unit.INSTANCE;
    }

    public final Function0 $this_runThenUnit;
}
