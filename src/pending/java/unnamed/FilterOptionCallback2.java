/*
 * Adapts a two-argument filter callback. The wrapped action receives the equipment captured at
 * construction together with the option state passed in, so the equipment given by the caller does
 * not reach the action.
 */
package unnamed;

import com.jalrilia.filter.Filter;
import com.jalrilia.filter.FilterEquipment;
import com.jalrilia.filter.FilterOptionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterOptionCallback2 implements Function2 {
    public final Function2<Filter, FilterOptionState<?>, Unit> action;
    public final FilterEquipment equipment;

    public FilterOptionCallback2(Function2 function2, FilterEquipment filterEquipment) {
        this.action = function2;
        this.equipment = filterEquipment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FilterEquipment filterEquipment = (FilterEquipment) obj;
        FilterOptionState filterOptionState = (FilterOptionState) obj2;
        // Every call reports the same captured equipment, whatever the first argument was; a first
        // argument that is not FilterEquipment still throws ClassCastException at the cast above.
        this.action.invoke(this.equipment, filterOptionState);
        return Unit.INSTANCE;
    }
}
