/*
 * Toggle callback that takes a boolean and builds a new FilterOptionState for the option from an
 * updated copy of the equipment UI state. It then passes that state, together with the filter, to
 * onApply.
 */
package unnamed;

import com.jalrilia.filter.FilterEquipment;
import com.jalrilia.filter.FilterEquipmentUiStateFilterOption;
import com.jalrilia.filter.FilterOptionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterEquipmentToggle implements Function1 {
  public final Function2 onApply;

  public final FilterEquipment filter;

  public final FilterEquipmentUiStateFilterOption option;

  public final FilterEquipmentUiState state;

  public FilterEquipmentToggle(Function2 function20, FilterEquipment filterEquipment0, FilterEquipmentUiStateFilterOption filterEquipmentUiStateFilterOption0, FilterEquipmentUiState filterEquipmentUiState0) {
    this.onApply = function20;
    this.filter = filterEquipment0;
    this.option = filterEquipmentUiStateFilterOption0;
    this.state = filterEquipmentUiState0;
  }

  @Override
  public final Object invoke(Object object0) {
    boolean z = ((Boolean)object0).booleanValue();
    FilterEquipmentUiState filterEquipmentUiState0 = this.state;
    // Turning the toggle on clears the selected equipment model to null; turning it off keeps the
    // current model.
    Object object1 = new FilterOptionState(this.option.optionId, FilterEquipmentUiState.copy(filterEquipmentUiState0, z, null, (z ? null : filterEquipmentUiState0.selectedEquipmentModel), 2), null, 4, null);
    this.onApply.invoke(this.filter, object1);
    return Unit.INSTANCE;
  }
}
