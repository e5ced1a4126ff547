/*
 * Adapts a Function0 so its result is dropped: invoke runs the wrapped block and always returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeThenUnit implements Function0 {
    public final Function0 block;

    public InvokeThenUnit(Function0 block) {
        this.block = block;
    }

    @Override
    public final Object invoke() {
        block.invoke();
        return Unit.INSTANCE;
    }
}
