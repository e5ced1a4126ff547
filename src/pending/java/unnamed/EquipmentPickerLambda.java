/*
 * Lambda that calls the equipment type selector composable again with the captured modifier, type,
 * enabled flag and selection callback, using the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.equipment.EquipmentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EquipmentPickerLambda implements Function2 {
    public final EquipmentType equipmentType;
    public final Modifier modifier;
    public final Function1 onSelect;
    public final int changedFlags;
    public final boolean enabled;

    /**
     * The parameter order differs from the field order: the modifier comes before the equipment
     * type.
     */
    public EquipmentPickerLambda(Modifier modifier, EquipmentType equipmentType, boolean enabled, Function1 onSelect, int changedFlags) {
        this.modifier = modifier;
        this.equipmentType = equipmentType;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be this runtime composer class, or the cast throws.
        androidx.compose.runtime.a composerImpl = (androidx.compose.runtime.a)obj;
        ((Integer)obj2).getClass();
        // Bit 0 is set on the captured flags before conversion, so 0 becomes 1.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        EquipmentComposables.EquipmentTypeSelector(this.modifier, this.equipmentType, this.enabled, this.onSelect, composerImpl, updatedChanged);
        return Unit.INSTANCE;
    }
}
