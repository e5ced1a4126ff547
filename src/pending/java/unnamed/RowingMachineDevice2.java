/*
 * Equipment subclass set up as a rowing machine. The constructor flags speed, distance and slope
 * in mSender and slope in mReceiver, sets the type, stores the device address and enables
 * mCanStaleData. setLevel forwards to setTargetLevel.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

public final class RowingMachineDevice2 extends LevelControlledEquipment {
    public RowingMachineDevice2(String deviceAddress, Context context) {
        super(context);
        // Each getClass call throws NullPointerException if the superclass left the map null.
        this.mSender.getClass();
        this.mSender.put(Equipment2.FeatureType.FEATURE_SPEED, Boolean.TRUE);
        this.mSender.getClass();
        this.mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, Boolean.TRUE);
        this.mSender.getClass();
        this.mSender.put(Equipment2.FeatureType.FEATURE_SLOPE, Boolean.TRUE);
        this.mReceiver.getClass();
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, Boolean.TRUE);
        this.mType = Equipment2.EquipmentType2.TYPE_ROWING_MACHINE;
        this.deviceAddress = deviceAddress;
        this.mCanStaleData = true;
    }

    @Override
    public final void setLevel(float level) {
        super.setTargetLevel(level);
    }
}
