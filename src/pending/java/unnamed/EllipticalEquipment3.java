/*
 * Configures a Vigorchip bicycle equipment as an elliptical: after the parent constructor runs it
 * sets the type, sets receive and send flags for slope, power, cadence, calorie, distance, heart
 * rate and speed, allows stale data and turns interval training off.
 */
package unnamed;

import android.content.Context;

public final class EllipticalEquipment3
extends VigorchipBicycleEquipment {
    public EllipticalEquipment3(Context context) {
        super(context);
        this.mType = com.jalrilia.equipment.Equipment.EquipmentType2.TYPE_ELLIPTICAL;
        // Coming after super, these puts replace any value the parent stored for the same feature
        // keys.
        this.mReceiver.put(com.jalrilia.equipment.Equipment.FeatureType.FEATURE_SLOPE, true);
        this.mReceiver.put(com.jalrilia.equipment.Equipment.FeatureType.FEATURE_POWER, false);
        this.mSender.put(com.jalrilia.equipment.Equipment.FeatureType.FEATURE_CADENCE, false);
        this.mSender.put(com.jalrilia.equipment.Equipment.FeatureType.FEATURE_CALORIE, true);
        this.mSender.put(com.jalrilia.equipment.Equipment.FeatureType.FEATURE_DISTANCE, true);
        this.mSender.put(com.jalrilia.equipment.Equipment.FeatureType.FEATURE_HEART_RATE, true);
        this.mSender.put(com.jalrilia.equipment.Equipment.FeatureType.FEATURE_SLOPE, true);
        this.mSender.put(com.jalrilia.equipment.Equipment.FeatureType.FEATURE_SPEED, true);
        this.mSender.put(com.jalrilia.equipment.Equipment.FeatureType.FEATURE_POWER, false);
        this.mCanStaleData = true;
        this.isIntervalTrainingEnabled = false;
    }
}
