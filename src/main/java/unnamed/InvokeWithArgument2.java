/*
 * Binds a fixed DispositionItem to a one-argument action so the pair can be run later as a
 * no-argument Function0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Invokes a function with an argument.
 */
public final class InvokeWithArgument2 implements Function0 {

    public final Function1 action;
    public final DispositionItem argument;

    public InvokeWithArgument2(Function1 action, DispositionItem argument) {
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // The action's own return value is dropped; callers always get Unit.
        this.action.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
