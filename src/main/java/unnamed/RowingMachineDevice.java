/*
 * Rowing-machine BLE equipment. On construction it marks speed, distance, heart rate, calorie and
 * cadence as features it sends, sets its equipment type to rowing machine and turns on stale data.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

public final class RowingMachineDevice extends BleEquipment2 {
    public RowingMachineDevice(Context context, String address) {
        super(context, address);
        // These getClass calls only throw NullPointerException for null arguments, and they run
        // after the super constructor has already received them.
        context.getClass();
        address.getClass();
        // mSender must be non-null once the base constructor returns, otherwise each of these
        // checks throws before any put.
        this.mSender.getClass();
        this.mSender.put(Equipment2.FeatureType.FEATURE_SPEED, true);
        this.mSender.getClass();
        this.mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, true);
        this.mSender.getClass();
        this.mSender.put(Equipment2.FeatureType.FEATURE_HEART_RATE, true);
        this.mSender.getClass();
        this.mSender.put(Equipment2.FeatureType.FEATURE_CALORIE, true);
        this.mSender.getClass();
        this.mSender.put(Equipment2.FeatureType.FEATURE_CADENCE, true);
        this.mType = Equipment2.EquipmentType2.TYPE_ROWING_MACHINE;
        this.mCanStaleData = true;
    }
}
