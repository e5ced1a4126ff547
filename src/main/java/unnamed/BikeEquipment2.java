/*
 * Bike equipment on the BLE cycling base: after the parent constructor, it sets the type to
 * TYPE_BIKE, records FEATURE_SLOPE as true in mReceiver and sets mCanStaleData.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

public final class BikeEquipment2 extends BleCyclingEquipment {
    public BikeEquipment2(Context context, String str) {
        super(context, str);
        this.mType = Equipment2.EquipmentType2.TYPE_BIKE;
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, Boolean.TRUE);
        this.mCanStaleData = true;
    }
}
