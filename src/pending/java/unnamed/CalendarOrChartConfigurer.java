package unnamed;

import java.util.Calendar;
import java.util.List;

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
                // The first element is taken as epoch milliseconds; an empty list throws
                // IndexOutOfBoundsException.
                List list = (List) input;
                list.getClass();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(((Number) list.get(0)).longValue());
                return androidx.compose.runtime.i.g(calendar);
            default:
                KeyframeAnimation.Config config = (KeyframeAnimation.Config) input;
                config.durationMillis = 1332;
                config.at(0, 0.0f).easing = EasingCurves.STANDARD;
                // The keyframe at 666 ms sits exactly halfway through the 1332 ms animation, which
                // starts at 0.
                config.at(666, 290.0f);
                return Unit.INSTANCE;
        }
    }
}
