/*
 * Compose content lambda that draws heart-rate zones. invoke casts the composer and null-checks
 * the changed argument. It then calls TrainingMetricsKt.HeartRateZones with the stored value,
 * state and progress, passing updateChangedFlags(1) as the changed flags instead of the incoming
 * value.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartContent implements Function2 {
    public final int value;
    public final HeartRateZoneRanges state;
    public final double progress;

    public ChartContent(int value, HeartRateZoneRanges state, double progress, int padding) {
        this.value = value;
        this.state = state;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) composer;
        ((Integer) changed).getClass();
        int changedInt = RecomposeScopeImplKt.updateChangedFlags(1);
        TrainingMetricsKt.HeartRateZones(this.value, this.state, this.progress, composer2, changedInt);
        return Unit.a;
    }
}
