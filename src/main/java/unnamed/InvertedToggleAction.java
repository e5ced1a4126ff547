/*
 * A no-argument action that reports the opposite of a captured boolean to a callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvertedToggleAction
implements Function0 {
    public final Function1 callback;
    public final boolean value;

    public InvertedToggleAction(Function1 function1, boolean bl2) {
        this.callback = function1;
        this.value = bl2;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.callback;
        // XOR with true negates: true sends false and false sends true. value is final, so every
        // call sends the same result.
        Boolean bl2 = this.value ^ true;
        function1.invoke(bl2);
        return Unit.INSTANCE;
    }
}
