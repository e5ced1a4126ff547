/*
 * Two-argument callback that forwards a checkbox's new option state to the stored onSelected
 * handler, always paired with the FilterCheckBox captured at construction.
 */
package unnamed;

import com.jalrilia.filter.Filter;
import com.jalrilia.filter.FilterCheckBox;
import com.jalrilia.filter.FilterOptionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterCheckBoxAction implements Function2 {
    public final FilterCheckBox $filterOption;
    public final Function2<Filter, FilterOptionState<?>, Unit> $onSelected;

    public FilterCheckBoxAction(Function2 function2, FilterCheckBox filterCheckBox) {
        this.$onSelected = function2;
        this.$filterOption = filterCheckBox;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FilterCheckBox filterCheckBox = (FilterCheckBox) obj;
        // getClass on a null argument throws NullPointerException, so both arguments must be
        // non-null even though the checkbox argument is otherwise unused.
        filterCheckBox.getClass();
        FilterOptionState itemState = (FilterOptionState) obj2;
        itemState.getClass();
        // Passes the captured $filterOption, not the checkbox received as the first argument.
        this.$onSelected.invoke(this.$filterOption, itemState);
        return Unit.INSTANCE;
    }
}
