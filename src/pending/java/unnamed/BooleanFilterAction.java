/*
 * Zero-argument click handler for a boolean filter option. It reports the toggled value to
 * onSelected together with the captured selector.
 */
package unnamed;

import com.jalrilia.filter.BooleanFilterOption;
import com.jalrilia.filter.FilterOptionState;
import com.jalrilia.filter.FilterSelector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanFilterAction implements Function0 {
    public final BooleanFilterOption $booleanFilterOption;
    public final Function2 $onSelected;
    public final FilterSelector $option;
    public final boolean $selected;

    /**
     * Arguments come in a different order from the field declarations; onSelected is first here,
     * and selected comes last.
     */
    public BooleanFilterAction(Function2 function2, FilterSelector filterSelector, BooleanFilterOption booleanFilterOption, boolean selected) {
        this.$option = filterSelector;
        this.$booleanFilterOption = booleanFilterOption;
        this.$selected = selected;
        this.$onSelected = function2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The new state carries the option id and the inverse of $selected, so a selected option
        // sends false and an unselected one sends true; each call builds a fresh
        // FilterOptionState.
        this.$onSelected.invoke(this.$option, new FilterOptionState<>(this.$booleanFilterOption.getId(), Boolean.valueOf(!this.$selected), null, 4, null));
        return Unit.INSTANCE;
    }
}
