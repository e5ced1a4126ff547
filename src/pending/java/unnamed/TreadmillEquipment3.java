/*
 * Configures a treadmill variant of the bicycle equipment. It sets the type, marks stale data as
 * allowed and limits levels to 0 through 12.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

public final class TreadmillEquipment3 extends VigorchipBicycleEquipment {
    public TreadmillEquipment3(Context context) {
        super(context);
        mType = Equipment2.EquipmentType.TYPE_TREADMILL;
        mCanStaleData = true;
        mMinLevel = 0.0F;
        mMaxLevel = 12.0F;
        Boolean supported = Boolean.TRUE;
        // Four features go into mSender; only slope also goes into mReceiver.
        mSender.put(Equipment2.FeatureType.FEATURE_CALORIE, supported);
        mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, supported);
        mSender.put(Equipment2.FeatureType.FEATURE_SLOPE, supported);
        mSender.put(Equipment2.FeatureType.FEATURE_SPEED, supported);
        mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, supported);
    }
}
