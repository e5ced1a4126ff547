/*
 * Each call sets the state given at construction to -1 and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction2 implements Function0 {

    public final MutableState state;

    public ResetStateAction2(MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(-1);
        return Unit.INSTANCE;
    }
}
