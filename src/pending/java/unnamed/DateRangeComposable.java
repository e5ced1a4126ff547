/*
 * Recompose callback that redraws the date section with the modifier, date, start and end times
 * and default flags captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateRangeComposable implements Function2 {
    public final Modifier modifier;
    public final Date date;
    public final long start;
    public final long end;
    public final int defaults;

    /**
     * The changed argument is accepted here but not stored.
     */
    public DateRangeComposable(Modifier modifier, Date date, long start, long end, int changed, int defaults) {
        this.modifier = modifier;
        this.date = date;
        this.start = start;
        this.end = end;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ((Integer) second).getClass();
        // The Integer argument is only null-checked. Changed flags are derived from the constant
        // 1, not from the constructor's changed value.
        DateSectionKt.DateSection(this.modifier, this.date, this.start, this.end, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
    }
}
