/*
 * Callback that updates the running streak of a MetricCalculator from each boolean result it
 * receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StreakCounter implements Function1 {

    public final MetricCalculator receiver;

    public StreakCounter(MetricCalculator inferMetricStreamParents) {
        this.receiver = inferMetricStreamParents;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result = (Boolean) obj;
        MetricCalculator inferMetricStreamParents = this.receiver;
        // True extends the streak and false resets it; for example, true, true, false, true gives
        // streak values 1, 2, 0, 1. A null argument throws when unboxed.
        inferMetricStreamParents.streak = result ? inferMetricStreamParents.streak + 1 : 0;

        return Unit.INSTANCE;
    }
}
