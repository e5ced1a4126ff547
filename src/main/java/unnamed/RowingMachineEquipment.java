/*
 * Sets up equipment of the rowing-machine type whose feature map marks cadence as supported.
 */
package unnamed;

import com.jalrilia.equipment.Equipment2;

import java.util.Map;

public final class RowingMachineEquipment extends Equipment2 {
    public RowingMachineEquipment() {
        Map<Equipment2.FeatureType, Boolean> mSender = this.mSender;
        mSender.put(Equipment2.FeatureType.FEATURE_CADENCE, Boolean.TRUE);
        this.mType = Equipment2.EquipmentType2.TYPE_ROWING_MACHINE;
    }
}
