/*
 * Sets up treadmill equipment for a device address. Speed, distance and slope are marked as sent
 * features, and slope as a received one. The type is set to treadmill, interval training is
 * enabled and stale data is allowed. setLevel is overridden with an empty body, so level requests
 * have no effect for this device.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment;

public final class XmFitTreadmillEquipment extends XmFitEquipment {
    public XmFitTreadmillEquipment(String deviceAddress, Context context) {
        super(context);
        deviceAddress.getClass();
        context.getClass();
        this.mSender.put(Equipment.FeatureType.FEATURE_SPEED, true);
        this.mSender.put(Equipment.FeatureType.FEATURE_DISTANCE, true);
        this.mSender.put(Equipment.FeatureType.FEATURE_SLOPE, true);
        this.mReceiver.put(Equipment.FeatureType.FEATURE_SLOPE, true);
        this.mType = Equipment.EquipmentType2.TYPE_TREADMILL;
        this.deviceAddress = deviceAddress;
        this.isIntervalTrainingEnabled = true;
        this.mCanStaleData = true;
    }

    @Override
    public final void setLevel(float level) {
    }
}
