/*
 * Bike trainer equipment. On construction it enables slope and speed in its receiver map, and
 * speed, cadence, slope, heart rate and power in its sender map. It also sets its type to bike,
 * allows stale data and marks target power as supported.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

public final class SmartBikeEquipment extends BleTrainerEquipment {
    public SmartBikeEquipment(Context context, String str) {
        super(context, str);
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, true);
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_SPEED, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_SPEED, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_CADENCE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_SLOPE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_HEART_RATE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_POWER, true);
        this.mType = Equipment2.EquipmentType2.TYPE_BIKE;
        this.mCanStaleData = true;
        this.targetPowerSupported = true;
    }
}
