/*
 * Function1 with two behaviours chosen by type: type 0 passes a non-null Filter to the view
 * model's applyFilter and returns its result; other types add a float delta to an OffsetTracker
 * and return the part that was applied.
 */
package unnamed;

import com.jalrilia.filter.Filter;

import kotlin.jvm.functions.Function1;

public final class FilterAction implements Function1 {
    public final int type;
    public final Object target;

    public FilterAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    FilterViewModel viewModel = (FilterViewModel) target;
                    Filter filter = (Filter) value;
                    filter.getClass();
                    return viewModel.applyFilter(filter);
                }
            default:
                {
                    OffsetTracker tracker = (OffsetTracker) target;
                    float floatValue = (Float) value;
                    float previous = tracker.getValue();
                    tracker.setValue(tracker.getValue() + floatValue);
                    // With previous 10, delta 5 and a stored value of 12, applied is 2, so
                    // overflow gets -3 and 2 is returned; if 15 is stored, 5 is returned and
                    // nothing is reported.
                    float applied = tracker.getValue() - previous;
                    // Reports the part of the delta that could not be applied and returns what was applied
                    if (previous + floatValue != tracker.getValue()) {
                        tracker.overflow.report(applied - floatValue);
                        floatValue = applied;
                    }
                    return floatValue;
                }
        }
    }
}
