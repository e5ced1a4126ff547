/*
 * ConsoleEquipment subclass that null-checks its context and label before calling the superclass
 * constructor, then sets its type to TYPE_NONE and its motor value to 0.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

public final class EquipmentSelectorView extends ConsoleEquipment {

    public EquipmentSelectorView(Context context, String label) {
        context.getClass();
        label.getClass();

        super(context, label);
        this.mType = Equipment2.EquipmentType2.TYPE_NONE;
        this.motorValue = 0;
    }
}
