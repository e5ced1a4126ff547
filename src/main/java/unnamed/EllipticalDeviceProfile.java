/*
 * Sets up a mock equipment profile as an elliptical trainer that may report stale data. It marks
 * power, cadence and speed as supported by writing true into the inherited feature map mSender.
 */
package unnamed;

import com.jalrilia.equipment.Equipment2;

import java.util.Map;

public final class EllipticalDeviceProfile extends MockEquipment {

    public EllipticalDeviceProfile() {
        Equipment2.EquipmentType2 ellipticalType = Equipment2.EquipmentType2.TYPE_ELLIPTICAL;
        mType = ellipticalType;
        mCanStaleData = true;
        Equipment2.FeatureType powerFeature = Equipment2.FeatureType.FEATURE_POWER;

        Map<Equipment2.FeatureType, Boolean> mSender = this.mSender;
        // The getClass() call serves as a null check, so a null inherited map throws here before
        // any put.
        mSender.getClass();
        mSender.put(powerFeature, true);
        Map<Equipment2.FeatureType, Boolean> mSender2 = this.mSender;
        Equipment2.FeatureType cadenceFeature = Equipment2.FeatureType.FEATURE_CADENCE;
        mSender2.getClass();
        mSender2.put(cadenceFeature, true);
        Map<Equipment2.FeatureType, Boolean> mSender3 = this.mSender;
        Equipment2.FeatureType speedFeature = Equipment2.FeatureType.FEATURE_SPEED;
        mSender3.getClass();
        mSender3.put(speedFeature, true);
    }
}
