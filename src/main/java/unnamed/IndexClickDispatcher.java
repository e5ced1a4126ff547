/*
 * Zero-argument callback that passes its stored index, boxed as an Integer, to a one-argument
 * callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexClickDispatcher implements Function0 {
    public final Function1 $callback;
    public final int $index;

    public IndexClickDispatcher(int i, Function1 function1) {
        this.$callback = function1;
        this.$index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Integer index = this.$index;
        this.$callback.invoke(index);
        return Unit.INSTANCE;
    }
}
