/*
 * Deferred action that, when invoked, stores the captured DensityScope2 value into the target's d
 * field and returns Unit, so the write happens only when the function runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AssignmentAction implements Function0 {
    public final e51 target;
    public final DensityScope2 value;

    public AssignmentAction(e51 target, DensityScope2 value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.target.d = this.value;
        return Unit.INSTANCE;
    }
}
