/*
 * Renders one full-width equipment type selector as a composable lambda that takes a layout scope,
 * a composer and change flags. The type, the selection state and the select callback are captured
 * at construction and passed on unchanged on each call.
 */
package unnamed;

import com.jalrilia.equipment.EquipmentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class EquipmentItem implements Function3 {
    public final EquipmentType equipmentType;
    public final boolean selected;
    public final Function1 onSelect;

    public EquipmentItem(EquipmentType equipmentType, boolean selected, Function1 onSelect) {
        this.equipmentType = equipmentType;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutScope scope = (LayoutScope) o;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
        // The third argument holds the change flags. For example, 0x10 and 0x12 both mask with
        // 0x11 to 16 and skip, while 0x11 runs because bit 0 is set.
        int intValue = (Integer) o2;
        // getClass throws NullPointerException on a null scope. The scope is otherwise unused.
        scope.getClass();
        // Skips when the flags show nothing changed and no rerun was forced.
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            // Full-width selector. 70 is the change-flag value passed for the arguments.
            EquipmentComposables.EquipmentTypeSelector(SizeModifiers.fraction(Modifier.Companion, 1.0F),
                    equipmentType, this.selected, onSelect, composer, 70);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
