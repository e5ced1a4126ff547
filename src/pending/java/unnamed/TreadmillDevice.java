/*
 * Treadmill Bluetooth equipment. At construction it sets its type, marks slope as a received
 * feature and speed and distance as sent features, and turns off the need for a user action to
 * start.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

public final class TreadmillDevice extends BluetoothEquipment {
    public TreadmillDevice(Context context, String address) {
        super(context, address);
        context.getClass();
        address.getClass();
        this.mType = Equipment2.EquipmentType2.TYPE_TREADMILL;
        // mReceiver and mSender must be non-null once the base constructor returns, or these
        // checks throw.
        this.mReceiver.getClass();
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, true);
        this.mSender.getClass();
        this.mSender.put(Equipment2.FeatureType.FEATURE_SPEED, true);
        this.mSender.getClass();
        this.mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, true);
        this.mNeedUserActionToStart = false;
    }
}
