/*
 * Compose restart lambda that calls CompletionWeekComposables.show again with the captured week
 * and index.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.event.CompletionWeek;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompletionWeekContent implements Function2 {
    public final CompletionWeek $week;
    public final int index;

    public CompletionWeekContent(CompletionWeek completionWeek, int index, int i) {
        this.$week = completionWeek;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The flags passed on come from updateChangedFlags(1), not from the incoming Integer,
        // whose value is only cast and never read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        CompletionWeekComposables.show(this.$week, this.index, composer, flags);
        return Unit.a;
    }
}
