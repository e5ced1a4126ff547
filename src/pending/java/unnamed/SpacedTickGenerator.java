/*
 * Computes x-axis label positions for a chart. Labels fall every spacing x-steps, starting offset
 * x-steps after minX, and both counts come from the providers applied to the model's extras.
 * labelValues walks candidates across the visible range, snaps each to the x-step grid and widens
 * the step according to f. firstLabelValue and lastLabelValue give the outermost label positions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SpacedTickGenerator extends AbstractNoOpRenderer {

    public final Function1<TypedMap, Integer> spacingProvider;

    public final Function1<TypedMap, Integer> offsetProvider;

    public SpacedTickGenerator(Function1 spacingProvider, Function1 offsetProvider) {
        this.spacingProvider = spacingProvider;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public final List measureLabelValues(RenderContext context,
                                         MeasureContext measureContext,
                                         ClosedDoubleRange lockedRange) {
        return AxisTickCalculator.computeTicks(context.getRanges());
    }

    @Override
    public final Double firstLabelValue(RenderContext context) {
        double minX = context.getRanges().getMinX();
        double offset = resolveOffset(context);
        // Example: minX 0, xStep 1 and offset 2 give 2.
        return context.getRanges().getXStep() * offset + minX;
    }

    @Override
    public final ArrayList labelValues(DrawContext drawContext, ClosedDoubleRange visibleRange, ClosedDoubleRange fullRange, float f) {
        RenderContext context = drawContext.renderContext;
        double start = visibleRange.start;
        int spacing = resolveSpacing(drawContext);
        int offset = resolveOffset(drawContext);
        // spacing is multiplied by ceil(f / (xSpacing * spacing)), or by 1 when f is 0. Example: f
        // 100, xSpacing 20 and spacing 2 give ceil(2.5) = 3, so step is 6.
        int step = spacing * (f == 0.0f ? 1 : (int) (float) Math.ceil(f / (drawContext.layerDimensions.getXSpacing() * spacing)));
        // dLast counts x-steps from the offset point to the visible start. firstTick moves start
        // forward to the next whole multiple of step. Example: minX 0, xStep 1, offset 1, step 3,
        // start 5: dLast 4, (3 - 1) % 3 = 2, firstTick 7, in line with ticks 1, 4, 7.
        double dLast = (start - context.getRanges().getMinX()) / context.getRanges().getXStep() - offset;
        double valueAsDouble = step;
        double firstTick = context.getRanges().getXStep() * ((valueAsDouble - dLast % valueAsDouble) % valueAsDouble) + start;
        double current = context.getRanges().getMinX() % context.getRanges().getXStep();
        ArrayList listPlusElement = new ArrayList<>();
        // Starting two steps before firstTick lets labels just left of the visible start be
        // included.
        int index = -2;
        boolean descending = false;
        while (true) {
            int next = index + 1;
            double multiple = index * step;
            double dLast3 = context.getRanges().getXStep() * multiple + firstTick;
            double xStep = context.getRanges().getXStep();
            double stepsFromBase = (dLast3 - current) / context.getRanges().getXStep();
            double abs = Math.abs(stepsFromBase);
            // Round half away from zero to the nearest multiple of the x step
            double tickValue = Math.signum(stepsFromBase) * (abs % 1.0 >= 0.5 ? Math.ceil(abs) : Math.floor(abs)) * xStep + current;
            // Values below minX or equal to fullRange.start are skipped; a value above maxX or
            // equal to fullRange.endInclusive ends the list.
            if (!(tickValue < context.getRanges().getMinX()) && tickValue != fullRange.start) {
                if (tickValue > context.getRanges().getMaxX() || tickValue == fullRange.endInclusive) {
                    return listPlusElement;
                }
                listPlusElement.add(Double.valueOf(tickValue));
                // The first value past the visible end is kept and sets descending; the next one
                // is kept too and ends the loop, so up to two values beyond the end are returned.
                if (tickValue > visibleRange.endInclusive) {
                    if (descending) {
                        return listPlusElement;
                    }
                    descending = true;
                }
            }
            index = next;
        }
    }

    /**
     * The padding is the part of f beyond the measured start offset, floored at zero.
     */
    @Override
    public final float startPadding(RenderContext renderContext, MeasureContext measureContext, float f) {
        float fH = f - measureContext.getStartOffset();
        return fH < 0.0f ? 0.0f : fH;
    }

    @Override
    public final Double lastLabelValue(RenderContext context) {
        // Steps back from maxX by the remainder of the labelled length over one label interval.
        // Example: xLength 10, xStep 1, offset 0, spacing 3: 10 % 3 = 1, so maxX - 1.
        return context.getRanges().getMaxX() - ((context.getRanges().getXLength() - (context.getRanges().getXStep() * resolveOffset(context))) % (context.getRanges().getXStep() * resolveSpacing(context)));
    }

    @Override
    public final float endPadding(RenderContext renderContext, MeasureContext measureContext, float f) {
        // Same rule as startPadding, using the end offset.
        float fH = f - measureContext.getEndOffset();
        return fH < 0.0f ? 0.0f : fH;
    }

    public final int resolveOffset(RenderContext context) {
        TypedMap extras = context.getModel().extras;
        int offset = offsetProvider.invoke(extras);
        // Zero is accepted; only negative offsets go to throwIllegalArgument.
        if (offset >= 0) {
            return offset;
        }
        DeepLinkErrorLogger.throwIllegalArgument("`offset` must return a nonnegative value.");
        return 0;
    }

    public final int resolveSpacing(RenderContext context) {
        TypedMap extras = context.getModel().extras;
        int spacing = spacingProvider.invoke(extras);
        // Spacing must be above zero because labelValues and lastLabelValue divide by it.
        if (spacing > 0) {
            return spacing;
        }
        DeepLinkErrorLogger.throwIllegalArgument("`spacing` must return a positive value.");
        return 0;
    }
}
