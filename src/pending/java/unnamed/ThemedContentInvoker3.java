/*
 * Replays the plain metric row composable on recomposition, keeping the distribution kind,
 * background flag and changed flags captured at the first call and passing them with the composer
 * it is invoked with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentInvoker3 implements Function2 {
    public final int $$changed;
    public final DistributionKind $content;
    public final boolean $isBackgroundDistribution;

    public ThemedContentInvoker3(DistributionKind distributionKind, boolean z, int i) {
        this.$content = distributionKind;
        this.$isBackgroundDistribution = z;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing in bit 1 before updateChangedFlags marks the call as forced, so the row
        // recomposes instead of skipping.
        SportSummaryScreenKt.showPlainMetricRow(this.$content, this.$isBackgroundDistribution, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
