/*
 * Base tick provider that always reports itself visible, draws no extras, and takes its ticks from
 * the render context's range rather than the range argument.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;

public abstract class AbstractNoOpRenderer implements AxisConfig.TickProvider {

    @Override
    public final boolean isVisible(DrawContext drawContext) {
        return true;
    }

    @Override
    public final ListBuilder getTicks(RenderContext renderContext,
                                      MeasureContext measureContext,
                                      ClosedDoubleRange range) {
        // The range parameter is ignored. Both contexts must be non-null, or getClass throws
        // first.
        renderContext.getClass();
        measureContext.getClass();
        return AxisTickCalculator.ticks(renderContext.getRange());
    }

    @Override
    public final void drawExtras(DrawContext drawContext,
                                 ClosedDoubleRange closedDoubleRange,
                                 ClosedDoubleRange closedDoubleRange2) {
    }
}
