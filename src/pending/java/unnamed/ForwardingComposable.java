/*
 * Stores a fixed set of ChartCaption arguments so the caption can be drawn again later from a
 * two-argument callback. The constructor only copies its parameters into final fields, and invoke
 * reads them back unchanged except for the changed flags. The Integer second argument is only
 * null-checked and its value is never read, so every call replays the same captured values with
 * whatever composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls ChartCaption again with every captured argument and the composer it receives.
 */
public final class ForwardingComposable implements Function2 {
    public final Modifier modifier;
    public final ChartScope chartScope;
    public final ChartState chartState;
    public final ChartLayer2.Listener listener;
    public final long time;
    public final double value;
    public final AxisChartSetting axisChartSetting;
    public final SeriesController seriesController;
    /**
     * Flag word for ChartCaption; it is never forwarded raw, because invoke always rewrites it
     * through updateChangedFlags first.
     */
    public final int changed;
    public final int defaults;

    public ForwardingComposable(Modifier modifier,
                                ChartScope chartScope, ChartState chartState,
                                ChartLayer2.Listener listener, long j,
                                double d, AxisChartSetting axisChartSetting,
                                SeriesController seriesController,
                                int changed, int defaults) {
        this.modifier = modifier;
        this.chartScope = chartScope;
        this.chartState = chartState;
        this.listener = listener;
        this.time = j;
        this.value = d;
        this.axisChartSetting = axisChartSetting;
        this.seriesController = seriesController;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be this composer type, and any other value fails here with
        // ClassCastException.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the captured flags before update, while the defaults pass through
        // unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChartCaptionKt.ChartCaption(this.modifier, this.chartScope, this.chartState, this.listener, this.time, this.value, this.axisChartSetting, this.seriesController, composer, updatedChanged, this.defaults);
        return Unit.a;
    }
}
