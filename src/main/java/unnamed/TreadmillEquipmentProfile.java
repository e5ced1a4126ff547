/*
 * Configures a mock equipment as a treadmill that allows stale data and sets the power, cadence
 * and speed feature flags to true in the inherited mSender map.
 */
package unnamed;

import com.jalrilia.equipment.Equipment2;

import java.util.Map;

public final class TreadmillEquipmentProfile extends MockEquipment {
    public TreadmillEquipmentProfile() {
        this.mType = Equipment2.EquipmentType2.TYPE_TREADMILL;
        this.mCanStaleData = true;

        Map<Equipment2.FeatureType, Boolean> map = this.mSender;
        // mSender must already exist from the superclass; getClass() throws if it is null.
        map.getClass();
        map.put(Equipment2.FeatureType.FEATURE_POWER, true);

        Map<Equipment2.FeatureType, Boolean> map3 = this.mSender;
        map3.getClass();
        map3.put(Equipment2.FeatureType.FEATURE_CADENCE, true);

        Map<Equipment2.FeatureType, Boolean> map4 = this.mSender;
        map4.getClass();
        map4.put(Equipment2.FeatureType.FEATURE_SPEED, true);
    }
}
