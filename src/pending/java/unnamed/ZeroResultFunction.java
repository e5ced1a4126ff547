/*
 * Always returns 0; it first reads SharedStateHolder3.state, which initializes that class if
 * needed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ZeroResultFunction implements Function0 {
    @Override
    public final Object invoke() {
        SharedState state = SharedStateHolder3.state;
        return 0;
    }
}
