/*
 * Acts as a Kotlin one-argument function whose behavior depends on kind. With kind 0 it takes a
 * list whose first element is an epoch-millisecond number and wraps a Calendar set to that instant
 * in a Compose mutable state that uses structural equality. Any other kind fills the given
 * keyframes animation config and returns Unit.
 */
package unnamed;

import java.util.Calendar;
import java.util.List;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CalendarOrChartConfigurer implements Function1 {

    public final int kind;

    public CalendarOrChartConfigurer(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                List list = (List) input;
                list.getClass();
                Calendar calendar = Calendar.getInstance();
                // Only element 0 is read. An empty list makes get(0) throw
                // IndexOutOfBoundsException, and a non-Number element fails the cast.
                calendar.setTimeInMillis(((Number) list.get(0)).longValue());
                return SnapshotStateKt.mutableStateOf(calendar, SnapshotStateKt.structuralEqualityPolicy());
            default:
                KeyframesSpec.KeyframesSpecConfig config = (KeyframesSpec.KeyframesSpecConfig) input;
                config.setDurationMillis(1332);
                // The keyframe at 0 ms uses fast-out-slow-in easing on its way to the 290 keyframe
                // at 666 ms, which is exactly half of the 1332 ms duration.
                config.with(config.at(Float.valueOf(0.0f), 0), EasingKt.getFastOutSlowInEasing());
                config.at(Float.valueOf(290.0f), 666);
                return Unit.INSTANCE;
        }
    }
}
