/*
 * Declares a bike that sends cadence, speed and power and takes slope and power targets. It does
 * this by filling the inherited mSender and mReceiver maps and by setting two capability flags.
 * The puts run after super(), so they add to whatever the base constructor already placed in those
 * maps.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

import java.util.Map;

public final class BikeEquipment4 extends BleSlopeEquipment {
    public BikeEquipment4(Context context, String address) {
        super(context, address);

        // equipment type
        mType = Equipment2.EquipmentType2.TYPE_BIKE;

        // list of functions that bike sends to simulator
        Map<Equipment2.FeatureType, Boolean> sender = mSender;
        // FEATURE_POWER goes into both maps: the bike reports measured power and also accepts a
        // power target.
        sender.put(Equipment2.FeatureType.FEATURE_CADENCE, Boolean.TRUE);
        Map<Equipment2.FeatureType, Boolean> sender1 = mSender;
        sender1.put(Equipment2.FeatureType.FEATURE_SPEED, Boolean.TRUE);
        Map<Equipment2.FeatureType, Boolean> sender2 = mSender;
        sender2.put(Equipment2.FeatureType.FEATURE_POWER, Boolean.TRUE);
        // list of functions that bike receives from simulator
        Map<Equipment2.FeatureType, Boolean> receiver = mReceiver;
        receiver.put(Equipment2.FeatureType.FEATURE_SLOPE, Boolean.TRUE);
        Map<Equipment2.FeatureType, Boolean> receiver1 = mReceiver;
        receiver1.put(Equipment2.FeatureType.FEATURE_POWER, Boolean.TRUE);
        // Both flags are set last, after the feature maps are filled.
        this.isIntervalTrainingEnabled = true;
        this.targetPowerSupported = true;
    }
}
