/*
 * Supplies chart tick values and offsets as an ItemPlacers.ValuePlacer. getTickValues gives
 * exactly three values: end, midpoint and start. computePath asks the TickValueStrategy for runs
 * of values and appends a bound, handling ranges on one side of zero differently from ranges that
 * cross zero. The inverted flag only shifts the inverted offsets and is what isInverted reports;
 * prepare does nothing.
 */
package unnamed;

import java.util.List;

public final class SeriesPathProvider implements ItemPlacers.ValuePlacer {
    public final TickValueStrategy strategy;

    public final boolean inverted;

    public SeriesPathProvider(TickValueStrategy strategy, boolean inverted) {
        this.strategy = strategy;
        this.inverted = inverted;
    }

    @Override
    public final List<Double> getTickValues(RenderContext context, Positionable.Boundary.Marker marker) {
        // A range of 0..10 yields [10.0, 5.0, 0.0]; a zero-width range of 4..4 gives three 4.0
        // values.
        final ValueRanges.Span range = context.getValueRanges().getRange(marker);
        return ListFactory.listOf(new Double[]{range.getEnd(), (range.getEnd() + range.getStart()) / 2.0, range.getStart()});
    }

    @Override
    public final void prepare(Positionable.Boundary.Marker marker, DrawContext context) {
    }

    @Override
    public final float computeOffset(RenderContext context, ChartOrientation position, float c, float tickLength) {
        // With c 10 and tickLength 4, Top gives 4, Center gives (10 + 4) / 2 = 7, and any other
        // position gives 10 + 2 = 12.
        if (position == ChartOrientation.Top) {
            return tickLength;
        } else {
            return position == ChartOrientation.Center ? (Math.max(c, tickLength) + tickLength) / (float)2 : c + tickLength / (float)2;
        }
    }

    @Override
    public final float computeInvertedOffset(RenderContext context,
                                             ChartOrientation position,
                                             float c,
                                             float tickLength) {

        // With the same c 10 and tickLength 4, Top gives 12 when inverted or 8 when not, Center
        // gives (10 ± 4) / 2 = 7 or 3, and any other position gives 4 or 0.
        if (position == ChartOrientation.Top) {
            return (inverted ? tickLength : -tickLength) / (float)2 + c;
        } else {
            if (position == ChartOrientation.Center) {
                return (Math.max(c, tickLength) + (inverted ? tickLength : -tickLength)) / (float)2;
            } else {
                return inverted ? tickLength : (float)0;
            }
        }
    }

    @Override
    public final List getPath(DrawContext context, float c, float tickLength, Positionable.Boundary.Marker axisOrientation) {
        // Delegates unchanged to computePath.
        return this.computePath(context, c, tickLength, axisOrientation);
    }

    @Override
    public final boolean isInverted(DrawContext context) {
        // Ignores context and reports the constructor flag.
        return inverted;
    }

    @Override
    public final List<Double> computePath(RenderContext context,
                                          float c,
                                          float tickLength,
                                          Positionable.Boundary.Marker axisOrientation) {

        ValueRanges.Span range = context.getValueRanges().getRange(axisOrientation);
        // Both bounds on the same side of zero: a single run of values.
        if (range.getEnd() * range.getStart() >= 0) {
            range = context.getValueRanges().getRange(axisOrientation);
            // A product of zero also lands here, so a zero start with a positive end takes the
            // positive branch.
            if (range.getStart() > 0 || (range.getStart() == 0 && range.getEnd() > 0)) {
                // For a range of 2..8, the strategy gets 8 then 2 with last argument 1, and 8 is
                // appended to its list.
                List normalPath = this.strategy.getValues(context, range.getEnd(), range.getStart(), c, tickLength, 1);
                return CollectionOps.plusElement(normalPath, range.getEnd());
            } else {
                // For a range of -8..-2, the strategy gets 8 then 2 with last argument -1, and -8
                // is appended; a 0..0 range also lands here.
                List xPath = this.strategy.getValues(context, Math.abs(range.getStart()), Math.abs(range.getEnd()), c, tickLength, -1);
                return CollectionOps.plusElement(xPath, range.getStart());
            }
        } else {
            // The range crosses zero: values on each side, split by their share of the length, plus zero itself.
            range = context.getValueRanges().getRange(axisOrientation);
            // With start -4, end 6, a length of 10 and c 100, the first call gets c scaled to -40
            // and the second call gets -60.
            List negPath = this.strategy.getValues(context, 0.0, range.getStart(), (float)(range.getStart() / range.getLength()) * c, tickLength, 1);
            List posPath = this.strategy.getValues(context, 0.0, Math.abs(range.getEnd()), (float)(-range.getEnd() / range.getLength()) * c, tickLength, -1);
            // The resulting list is posPath, then negPath, then 0.0 last.
            return CollectionOps.plusElement(CollectionOps.plusAll(posPath, negPath), 0.0);
        }
    }
}
