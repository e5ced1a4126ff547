/*
 * Sets up a BLE equipment object as an elliptical trainer. The constructor sets the type and fills
 * the send and receive feature maps inherited from BleEquipment.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2.EquipmentType2;
import com.jalrilia.equipment.Equipment2.FeatureType;

import java.util.Map;

public final class EllipticalEquipment4 extends BleEquipment {
    public EllipticalEquipment4(Context context, String name) {
        super(context, name);
        this.mType = EquipmentType2.TYPE_ELLIPTICAL;
        // Cadence, power, distance, heart rate and speed go into mSender as true, while slope is
        // the one feature this constructor puts into mReceiver.
        Map<FeatureType, Boolean> map = this.mSender;
        Boolean valueOf = Boolean.valueOf(true);
        map.put(FeatureType.FEATURE_CADENCE, valueOf);
        Map<FeatureType, Boolean> map2 = this.mSender;
        map2.put(FeatureType.FEATURE_POWER, valueOf);
        Map<FeatureType, Boolean> map3 = this.mSender;
        map3.put(FeatureType.FEATURE_DISTANCE, valueOf);
        Map<FeatureType, Boolean> map4 = this.mSender;
        map4.put(FeatureType.FEATURE_HEART_RATE, valueOf);
        Map<FeatureType, Boolean> map5 = this.mSender;
        map5.put(FeatureType.FEATURE_SPEED, valueOf);
        Map<FeatureType, Boolean> map6 = this.mReceiver;
        map6.put(FeatureType.FEATURE_SLOPE, valueOf);
        this.mCanStaleData = true;
    }
}
