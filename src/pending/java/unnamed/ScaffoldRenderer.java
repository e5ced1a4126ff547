/*
 * Captures the arguments of a TrainingMetricsKt2.MetricList call and replays them whenever it is
 * invoked with a Composer. The incoming changed value is ignored in favour of the stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;

public final class ScaffoldRenderer implements Function2 {
    public final Modifier modifier;
    public final LinkedHashMap cache;
    public final long durationMillis;
    /**
     * Raw flags from the original call site; invoke adjusts them on each call.
     */
    public final int flags;

    public ScaffoldRenderer(Modifier modifier, LinkedHashMap cache, long durationMillis, int flags) {
        this.modifier = modifier;
        this.cache = cache;
        this.durationMillis = durationMillis;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $receiver, Object $receiver2) {
        Composer $composer = (Composer) $receiver;
        ((Number) $receiver2).intValue();
        // Sets bit 1 before updateChangedFlags, so stored flags 6 become 7 before conversion.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TrainingMetricsKt2.MetricList(this.modifier, this.cache, this.durationMillis, $composer, $changed);
        return kotlin.Unit.INSTANCE;
    }
}
