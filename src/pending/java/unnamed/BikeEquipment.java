/*
 * Serial-port equipment set up as a bike. The constructor marks slope as a received feature, marks
 * cadence, calorie, distance, heart rate, speed and power as sent features, and enables stale data
 * and interval training.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment;

public final class BikeEquipment extends SerialPortEquipment {
    public BikeEquipment(Context context) {
        super(context);
        this.mType = Equipment.EquipmentType.TYPE_BIKE;
        this.mReceiver.put(Equipment.FeatureType.FEATURE_SLOPE, true);
        this.mSender.put(Equipment.FeatureType.FEATURE_CADENCE, true);
        this.mSender.put(Equipment.FeatureType.FEATURE_CALORIE, true);
        this.mSender.put(Equipment.FeatureType.FEATURE_DISTANCE, true);
        this.mSender.put(Equipment.FeatureType.FEATURE_HEART_RATE, true);
        this.mSender.put(Equipment.FeatureType.FEATURE_SPEED, true);
        this.mSender.put(Equipment.FeatureType.FEATURE_POWER, true);
        this.mCanStaleData = true;
        this.isIntervalTrainingEnabled = true;
    }

    @Override
    public final void onDataReceived(int i, int i2, double d, double d2, double d3, double d4) {
        // The six readings are passed to onEquipmentUpdate in a different order, with -1.0f in the
        // third slot; d3 is truncated to a short, and d4 is doubled and then truncated, so d4 =
        // 12.3 gives (short) 24.
        onEquipmentUpdate((short) ((int) d3), (float) d2, -1.0f, i2, i, (float) d, (short) ((int) (2.0d * d4)));
    }
}
