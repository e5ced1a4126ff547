/*
 * Compose callback that draws MetricTiles.ScoreIndicator with the stored size and state. The first
 * argument must be the Composer; the second is not read. The constructor's int is not stored, and
 * the changed flags always come from the constant 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorContent3 implements Function2 {

    public final float size;

    public final ControlType indicatorState;

    public LoadingIndicatorContent3(float size, ControlType controlType, int i){
        this.size=size;
        this.indicatorState=controlType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MetricTiles.ScoreIndicator(size, indicatorState,
                (Composer) obj, RecomposeScopeImplKt.updateChangedFlags( 1));
        return Unit.INSTANCE;
    }
}
