/*
 * Restart lambda that re-invokes MultiplayerRow with the captured log, position and action; the
 * changed value given to the constructor is not stored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressLambda3 implements Function2 {
    public final MonthsTrainingLog log;
    public final int position;
    public final Function0 action;

    public ProgressLambda3(MonthsTrainingLog log, int position, Function0 action, int changed) {
        this.log = log;
        this.position = position;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // Only bit 0 is passed, marking a forced call, so the row runs with no other change
        // information.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        MultiplayerRowKt.MultiplayerRow(this.log, this.position, this.action, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
