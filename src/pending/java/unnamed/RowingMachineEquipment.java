package unnamed;

import com.jalrilia.equipment.EquipmentInfo;

import java.util.Map;

/**
 * Rowing machine type that reports cadence.
 */
public final class RowingMachineEquipment extends BaseEquipment {
    public RowingMachineEquipment() {
        Map<EquipmentInfo.EquipmentFeature, Boolean> mSender = this.mSender;
        // Writes into the inherited feature map; any earlier value for cadence is overwritten.
        mSender.put(EquipmentInfo.EquipmentFeature.FEATURE_CADENCE, Boolean.TRUE);
        this.mType = EquipmentInfo.EquipmentType2.TYPE_ROWING_MACHINE;
    }
}
