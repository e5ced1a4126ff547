/*
 * Turns a one-argument function into a no-argument one by binding a fixed AddedEquipmentState,
 * which each invoke passes to block before returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Function1Bridge implements Function0 {
    public final Function1 block;
    public final AddedEquipmentState argument;

    public Function1Bridge(Function1 block, AddedEquipmentState argument) {
        this.block = block;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        this.block.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
