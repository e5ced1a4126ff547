/*
 * Captures one call to FilterRangeKt.RangeFilters, holding the range, two composable slots, the
 * sport and the caller's changed flags until a Composer is supplied.
 */
package unnamed;

import com.jalrilia.filter.FilterRange;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class FilterRangeLambda implements Function2 {
    public final int $$changed;
    public final JalriliaSport $sport;
    public final FilterRange range;
    public final Function2 rangeFilter;
    public final Function2 rangeSlider;

    public FilterRangeLambda(FilterRange filterRange, Function2 rangeFilter, Function2 rangeSlider, JalriliaSport jalriliaSport, int changed) {
        this.range = filterRange;
        this.rangeFilter = rangeFilter;
        this.rangeSlider = rangeSlider;
        this.$sport = jalriliaSport;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 1 is ORed into the stored flags before updateChangedFlags. The Integer argument is
        // only null-checked and otherwise ignored.
        FilterRangeKt.RangeFilters(this.range, this.rangeFilter, this.rangeSlider, this.$sport, composer, Separators.updateChangedFlags(this.$$changed | 1));
        return Unit.a;
    }
}
