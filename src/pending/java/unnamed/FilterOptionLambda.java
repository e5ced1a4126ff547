/*
 * Adapter that forwards an option-state change to a callback, pairing it with the filter selector
 * the adapter was built for.
 */
package unnamed;

import com.jalrilia.filter.Filter;
import com.jalrilia.filter.FilterOptionState;
import com.jalrilia.filter.FilterSelector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterOptionLambda implements Function2 {
    public final Function2<Filter, FilterOptionState<?>, Unit> onOptionChanged;
    public final FilterSelector selector;

    public FilterOptionLambda(Function2 onOptionChanged, FilterSelector selector) {
        this.onOptionChanged = onOptionChanged;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object checkBox, Object optionState) {
        FilterOptionState state = (FilterOptionState) optionState;
        // The stored selector is passed as the Filter argument, and only the option state is taken
        // from the call; the first argument does not reach the callback.
        onOptionChanged.invoke(this.selector, state);
        return Unit.a;
    }
}
