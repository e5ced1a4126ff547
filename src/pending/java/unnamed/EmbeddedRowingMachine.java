/*
 * Sets up the embedded equipment driver as a rowing machine. It sets the equipment type, then
 * marks which features are on or off in the receive map (mReceiver) and the send map (mSender). It
 * also allows stale data and turns interval training off.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;
import com.jalrilia.equipment.protocol.embedded.shua.EquipmentEmbeddedShua;

public final class EmbeddedRowingMachine extends EquipmentEmbeddedShua {

    public EmbeddedRowingMachine(Context context) {
        super(context);

        Equipment2.EquipmentType2 equipmentType2 = Equipment2.EquipmentType2.TYPE_ROWING_MACHINE;
        mType = equipmentType2;
        // Each getClass call only checks the map for null before the put that follows.
        mReceiver.getClass();
        // Receive side: slope is on and power is off.
        mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, true);
        mReceiver.getClass();
        mReceiver.put(Equipment2.FeatureType.FEATURE_POWER, false);
        mSender.getClass();
        // Send side: cadence and power are off; calorie, distance, heart rate, slope and speed are
        // on.
        mSender.put(Equipment2.FeatureType.FEATURE_CADENCE, false);
        mSender.getClass();
        mSender.put(Equipment2.FeatureType.FEATURE_CALORIE, true);
        mSender.getClass();
        mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, true);
        mSender.getClass();
        mSender.put(Equipment2.FeatureType.FEATURE_HEART_RATE, true);
        mSender.getClass();
        mSender.put(Equipment2.FeatureType.FEATURE_SLOPE, true);
        mSender.getClass();
        mSender.put(Equipment2.FeatureType.FEATURE_SPEED, true);
        mSender.getClass();
        mSender.put(Equipment2.FeatureType.FEATURE_POWER, false);

        // These flags are set after the maps, on top of what the superclass constructor left.
        mCanStaleData = true;
        isIntervalTrainingEnabled = false;
    }
}
