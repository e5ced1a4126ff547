/*
 * A Function0 that flips the Boolean held in a MutableState on each invocation. The selector set
 * at construction only changes what is returned: 0 returns Unit, any other value returns
 * Boolean.TRUE. The state must hold a non-null Boolean, or the cast or unboxing throws.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction2 implements Function0 {
    public final int selector;
    public final MutableState state;

    public ToggleAction2(int i, MutableState observableState) {
        this.selector = i;
        this.state = observableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                MutableState observableState = this.state;
                // XOR with true negates the value, the same result the default branch gets with
                // the ! operator.
                observableState.setValue(Boolean.valueOf(true ^ ((Boolean) observableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                MutableState observableState2 = this.state;
                observableState2.setValue(Boolean.valueOf(!((Boolean) observableState2.getValue()).booleanValue()));
                return Boolean.TRUE;
        }
    }
}
