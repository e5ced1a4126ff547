/*
 * Applies three stored FilterResult values to the PaintFilterSpec passed as its single argument,
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaintApplier implements Function1 {
    public final FilterResult startSpec;
    public final FilterResult endSpec;
    public final FilterResult extraSpec;

    public PaintApplier(FilterResult a, FilterResult b, FilterResult c) {
        this.startSpec = a;
        this.endSpec = b;
        this.extraSpec = c;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        final PaintFilterSpec spec = (PaintFilterSpec) it;
        spec.setStart(startSpec);
        FilterResult endSpec = this.endSpec;
        spec.setEnd(endSpec);
        // The end value goes to both setEnd and applyEnd, in that order, after the start value is
        // set.
        spec.applyEnd(endSpec);
        spec.setExtra(extraSpec);
        return Unit.INSTANCE;
    }
}
