/*
 * Item click callback that stores the clicked equipment in selected, sets visible to true, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickHandler implements Function1 {
    public final MutableState<AddedEquipmentState> selected;
    public final MutableState<Boolean> visible;

    public ItemClickHandler(MutableState<AddedEquipmentState> selected, MutableState<Boolean> visible) {
        this.selected = selected;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj) {
        AddedEquipmentState equipment = (AddedEquipmentState) obj;
        // A null item throws NullPointerException here, before either state changes.
        equipment.getClass();
        this.selected.setValue(equipment);
        this.visible.setValue(Boolean.valueOf(true));
        return Unit.INSTANCE;
    }
}
