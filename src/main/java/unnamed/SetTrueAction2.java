/*
 * A no-argument callback that sets the held state to Boolean.TRUE on each call and returns Unit,
 * so calling it again leaves the value true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction2 implements Function0 {
    public final MutableState state;

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public SetTrueAction2(final MutableState state) {
        this.state = state;
    }
}
