/*
 * Sets up a SerialTreadmill as the treadmill type, with stale data allowed and a level range from
 * 0 to 12. It also records feature support: calorie, distance, slope and speed are marked in
 * mSender, and only slope is marked in mReceiver.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

import java.util.Map;

public final class TreadmillEquipment extends SerialTreadmill {
    public TreadmillEquipment(Context context) {
        super(context);
        // The null check can only come after super, because Java requires the super call to come
        // first.
        context.getClass();
        this.mType = Equipment2.EquipmentType2.TYPE_TREADMILL;
        this.mCanStaleData = true;
        this.mMinLevel = 0.0f;
        this.mMaxLevel = 12.0f;
        // Puts entries into maps held by the superclass. Any existing value for these keys is
        // replaced with TRUE.
        Map<Equipment2.FeatureType, Boolean> map = this.mSender;
        map.getClass();
        Boolean valueOf = Boolean.TRUE;
        map.put(Equipment2.FeatureType.FEATURE_CALORIE, valueOf);
        Map<Equipment2.FeatureType, Boolean> map2 = this.mSender;
        map2.getClass();
        map2.put(Equipment2.FeatureType.FEATURE_DISTANCE, valueOf);
        Map<Equipment2.FeatureType, Boolean> map3 = this.mSender;
        map3.getClass();
        map3.put(Equipment2.FeatureType.FEATURE_SLOPE, valueOf);
        Map<Equipment2.FeatureType, Boolean> map4 = this.mSender;
        map4.getClass();
        map4.put(Equipment2.FeatureType.FEATURE_SPEED, valueOf);
        Map<Equipment2.FeatureType, Boolean> map5 = this.mReceiver;
        map5.getClass();
        map5.put(Equipment2.FeatureType.FEATURE_SLOPE, valueOf);
    }
}
