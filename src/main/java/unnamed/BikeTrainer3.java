/*
 * Sets up a bike trainer on the inherited BLE bike base. It marks the type as bike and flags
 * speed, cadence, power and distance in the mSender feature map, and slope and power in mReceiver.
 * It also turns on stale-data, interval-training and target-power support.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2.EquipmentType2;
import com.jalrilia.equipment.Equipment2.FeatureType;

import java.util.Map;

public final class BikeTrainer3 extends BleBikeEquipment2 {
    public BikeTrainer3(Context context, String name) {
        super(context, name);
        // The getClass calls throw NullPointerException on a null argument, but only after the
        // super constructor has already received it.
        context.getClass();
        name.getClass();
        mType = EquipmentType2.TYPE_BIKE;
        Map<FeatureType, Boolean> features = this.mSender;
        features.getClass();
        features.put(FeatureType.FEATURE_SPEED, true);
        features = this.mSender;
        features.getClass();
        features.put(FeatureType.FEATURE_CADENCE, true);
        features = this.mSender;
        features.getClass();
        features.put(FeatureType.FEATURE_POWER, true);
        features = this.mSender;
        features.getClass();
        features.put(FeatureType.FEATURE_DISTANCE, true);
        features = this.mReceiver;
        features.getClass();
        features.put(FeatureType.FEATURE_SLOPE, true);
        features = this.mReceiver;
        features.getClass();
        features.put(FeatureType.FEATURE_POWER, true);
        this.mCanStaleData = true;
        this.isIntervalTrainingEnabled = true;
        this.targetPowerSupported = true;
    }
}
