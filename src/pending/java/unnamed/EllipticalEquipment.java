/*
 * Serial equipment that marks itself as an elliptical by setting the inherited type field once the
 * base constructor has run.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment;

public final class EllipticalEquipment extends SerialEquipment {
    public EllipticalEquipment(Context context, String identifier) {
        super(context, identifier);
        mType = Equipment.EquipmentType.TYPE_ELLIPTICAL;
    }
}
