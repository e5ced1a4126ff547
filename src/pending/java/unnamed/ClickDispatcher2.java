/*
 * Zero-argument callback that hands its stored ItemModel to a one-argument callback and returns
 * Unit. This binds one item to a shared item handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickDispatcher2 implements Function0 {
    public final Function1 $callback;
    public final ItemModel $item;

    public ClickDispatcher2(Function1 function1, ItemModel itemModel) {
        this.$callback = function1;
        this.$item = itemModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$callback.invoke(this.$item);
        return Unit.INSTANCE;
    }
}
