/*
 * Calls cancel on the captured CancellableSource each time it is invoked, ignoring the argument
 * and returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelHandler implements Function1 {
    public final CancellableSource source;

    public CancelHandler(CancellableSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(Object value) {
        source.cancel();
        return Unit.INSTANCE;
    }
}
