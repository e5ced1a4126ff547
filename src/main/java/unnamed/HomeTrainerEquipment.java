/*
 * Mock equipment preset for a home trainer. It lets data go stale, enables interval training and
 * caps the level at 16. It fills the sender map with power, cadence, speed and heart rate, and the
 * receiver map with the features it accepts.
 */
package unnamed;

import com.jalrilia.equipment.Equipment2;

public final class HomeTrainerEquipment extends MockEquipment {
    public HomeTrainerEquipment() {
        this.mType = Equipment2.EquipmentType2.TYPE_HOME_TRAINER;
        this.mCanStaleData = true;
        this.mSender.put(Equipment2.FeatureType.FEATURE_POWER, Boolean.TRUE);
        this.mSender.put(Equipment2.FeatureType.FEATURE_CADENCE, Boolean.TRUE);
        this.mSender.put(Equipment2.FeatureType.FEATURE_SPEED, Boolean.TRUE);
        this.mSender.put(Equipment2.FeatureType.FEATURE_HEART_RATE, Boolean.TRUE);
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, Boolean.TRUE);
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_POWER, Boolean.TRUE);
        this.isIntervalTrainingEnabled = true;
        // Slope is already in the receiver map, so this put only overwrites the same TRUE. The
        // receiver map ends with four features: slope, power, heart rate and speed.
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, Boolean.TRUE);
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_HEART_RATE, Boolean.TRUE);
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_SPEED, Boolean.TRUE);
        this.mMaxLevel = 16.0f;
    }
}
