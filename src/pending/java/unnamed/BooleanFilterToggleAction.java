/*
 * Reacts to a boolean switch change by building a FilterOptionState that pairs the option's id
 * with the new value. It then passes that state, with the FilterSwitch, to the onToggled callback
 * and returns Unit.
 */
package unnamed;

import com.jalrilia.filter.BooleanFilterOption;
import com.jalrilia.filter.FilterOptionState;
import com.jalrilia.filter.FilterSwitch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanFilterToggleAction implements Function1 {
    public final Function2 onToggled;
    public final FilterSwitch filterSwitch;

    public final BooleanFilterOption option;

    public BooleanFilterToggleAction(Function2 functional, FilterSwitch filterSwitch, BooleanFilterOption option) {
        this.onToggled = functional;
        this.filterSwitch = filterSwitch;
        this.option = option;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean state = (Boolean) value;
        // A null value fails here with a NullPointerException before any state is built.
        state.getClass();
        final FilterOptionState controls = new FilterOptionState(option.getId(), state, null, 4, null);
        onToggled.invoke(filterSwitch, controls);
        return Unit.INSTANCE;
    }
}
