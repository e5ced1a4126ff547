package unnamed;

import com.jalrilia.equipment.Equipment;

import java.util.Map;

public final class EllipticalDeviceProfile extends MockEquipment {

    public EllipticalDeviceProfile() {
        Equipment.EquipmentType2 ellipticalType = Equipment.EquipmentType2.TYPE_ELLIPTICAL;
        mType = ellipticalType;
        mCanStaleData = true;
        Equipment.FeatureType powerFeature = Equipment.FeatureType.FEATURE_POWER;

        Map<Equipment.FeatureType, Boolean> mSender = this.mSender;
        mSender.getClass();
        mSender.put(powerFeature, true);
        Map<Equipment.FeatureType, Boolean> mSender2 = this.mSender;
        Equipment.FeatureType cadenceFeature = Equipment.FeatureType.FEATURE_CADENCE;
        mSender2.getClass();
        mSender2.put(cadenceFeature, true);
        Map<Equipment.FeatureType, Boolean> mSender3 = this.mSender;
        Equipment.FeatureType speedFeature = Equipment.FeatureType.FEATURE_SPEED;
        mSender3.getClass();
        mSender3.put(speedFeature, true);
    }
}
