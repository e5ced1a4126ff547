/*
 * Given a range and an option state, finds the first filter of type AVERAGE_SPEED in the stored
 * list and forwards it, cast to FilterRange, to the wrapped action along with the state. It always
 * returns Unit.
 */
package unnamed;

import com.jalrilia.filter.Filter;
import com.jalrilia.filter.FilterOptionState;
import com.jalrilia.filter.FilterRange;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AverageSpeedFilterAction implements Function2 {
    public final Function2<Filter, FilterOptionState<?>, Unit> action;
    public final List<Filter> filters;

    public AverageSpeedFilterAction(Function2<? super Filter, ? super FilterOptionState<?>, Unit> action, List<? extends Filter> filters) {
        // The unchecked casts only narrow the wildcard types, so invoke can pass values straight
        // through.
        this.action = (Function2<Filter, FilterOptionState<?>, Unit>) (Function2) action;
        this.filters = (List<Filter>) filters;
    }

    @Override
    public final Object invoke(Object rangeArg, Object stateArg) {
        Object obj;
        FilterRange range = (FilterRange) rangeArg;
        FilterOptionState state = (FilterOptionState) stateArg;
        // Throws NullPointerException on a null range or state; apart from this check the range is
        // unused.
        range.getClass();
        state.getClass();
        Iterator<Filter> it = this.filters.iterator();
        // Linear search that keeps the first match; obj ends up null when the list is empty or no
        // filter matches.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (((Filter) obj).getType() == FilterCategory.AVERAGE_SPEED) {
                    break;
                }
            }
        }
        // With no match this throws NullPointerException, so the action is never called with null;
        // a match that is not a FilterRange fails at the cast.
        obj.getClass();
        // the average speed filter is passed on, not the received range
        this.action.invoke((FilterRange) obj, state);
        return Unit.INSTANCE;
    }
}
