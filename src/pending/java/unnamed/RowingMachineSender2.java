/*
 * Sets up a rowing-machine device on top of the BLE bike base. It enables speed, distance, heart
 * rate, calorie and cadence in the mSender map, sets the equipment type and allows stale data.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.model.EquipmentType2;
import com.jalrilia.equipment.FeatureType;

public final class RowingMachineSender2 extends BleBikeEquipment {
    public RowingMachineSender2(Context context, String address) {
        super(context, address);
        this.mSender.put(FeatureType.FEATURE_SPEED, true);
        this.mSender.put(FeatureType.FEATURE_DISTANCE, true);
        this.mSender.put(FeatureType.FEATURE_HEART_RATE, true);
        this.mSender.put(FeatureType.FEATURE_CALORIE, true);
        this.mSender.put(FeatureType.FEATURE_CADENCE, true);
        this.mType = EquipmentType2.TYPE_ROWING_MACHINE;
        this.mCanStaleData = true;
    }
}
