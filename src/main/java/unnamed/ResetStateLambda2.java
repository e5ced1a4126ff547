/*
 * Kotlin no-argument function that, on every invoke, sets the captured Compose MutableState to
 * false and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateLambda2 implements Function0 {
    public final androidx.compose.runtime.MutableState state;

    public ResetStateLambda2(androidx.compose.runtime.MutableState mutableState) {
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
