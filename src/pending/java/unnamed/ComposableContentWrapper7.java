/*
 * Composable lambda that picks one of two bodies. When optionalSlot is non-null it draws the chart
 * contents from the stored chart pieces. Otherwise it calls the wrapped content lambda with the
 * scope. It follows the Compose changed-bits convention, so it can skip its body when its scope
 * argument is unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableContentWrapper7 implements Function3 {
    public final ChartData optionalSlot;
    public final TypedMap dimensions;
    public final ChartConfig stateHolder;
    public final ChartState config;
    public final ChartScope layoutConfig;
    public final CartesianRanges colors;
    public final ChartData fallbackSlot;
    public final Function3<ComposeScope, Composer, Integer, Unit> content;

    public ComposableContentWrapper7(ChartData chartProducer, ChartConfig innerChart, ChartState config, ChartScope layoutConfig, CartesianRanges colors, ChartData withInnerChartData, TypedMap dimensions2, Function3 composable) {
        this.optionalSlot = chartProducer;
        this.stateHolder = innerChart;
        this.config = config;
        this.layoutConfig = layoutConfig;
        this.colors = colors;
        this.fallbackSlot = withInnerChartData;
        this.dimensions = dimensions2;
        this.content = composable;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeScope scope = (ComposeScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Holds the change flags the caller passes for the scope parameter.
        int changed = ((Number) changedArg).intValue();
        // Bits 0 to 3 being 0 means the scope's state is unknown. The result of composer.changed(scope)
        // then sets 4 (true) or 2 (false).
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // 19 masks bits 0, 1 and 4. A result of 18 with composer.getSkipping() true skips the body through
        // G.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.optionalSlot != null) {
            // Each branch has its own group key, so switching between branches replaces the old
            // group's contents instead of reusing them.
            composer.startReplaceGroup(898311020);
            TypedMap map = this.dimensions;
            // Passes 0 as its change flags, so ChartContents decides for itself whether its
            // arguments changed.
            CartesianChartKt.ChartContents(this.stateHolder, this.optionalSlot, this.config, this.layoutConfig, this.colors, this.fallbackSlot, map, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(898510970);
            // Passes on only bits 1 to 3, the scope's flags, e.g. a changed of 22 (binary 10110)
            // gives 6 (binary 00110).
            int dirty = changed & 14;
            this.content.invoke(scope, composer, Integer.valueOf(dirty));
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
