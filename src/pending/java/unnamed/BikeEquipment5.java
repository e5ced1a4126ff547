/*
 * Trainer bike equipment variant whose constructor replaces the inherited type with TYPE_BIKE
 * after the parent setup runs.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

public final class BikeEquipment5 extends TrainerBikeEquipment2 {
    public BikeEquipment5(Context context, String str) {
        super(context, str);
        this.mType = Equipment2.EquipmentType2.TYPE_BIKE;
    }
}
