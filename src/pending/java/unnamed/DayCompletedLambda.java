/*
 * Holds a DayCompleted value, its style and its modifier so that Compose can repeat the same
 * showDayCompleted call. Each invoke receives a composer and an Integer, checks only that the
 * Integer is not null, and then forwards the stored inputs to DayCompletedCards.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.event.DayCompleted;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DayCompletedLambda implements Function2 {
    public final DayCompleted dayCompleted;
    public final EventWeeklyStyle style;
    public final Modifier modifier;

    /**
     * The trailing int is not stored.
     */
    public DayCompletedLambda(DayCompleted dayCompleted, EventWeeklyStyle style, Modifier modifier, int i11) {
        this.dayCompleted = dayCompleted;
        this.style = style;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast fails with ClassCastException, before anything is drawn, if the caller passes
        // any other composer type.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        Integer num = (Integer) obj2;
        // Throws if the Integer is null; the value itself is unused.
        num.getClass();
        // Always passes changedFlags(9).
        DayCompletedCards.showDayCompleted(this.dayCompleted, this.style, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
