/*
 * Configures a BLE bike equipment subclass as an elliptical that reports speed, distance, heart
 * rate, calories and cadence, and whose data may go stale.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

import java.util.Objects;

public final class EllipticalDevice3 extends BleBikeEquipment {

    public EllipticalDevice3(Context context, String macAddress) {
        super(context, macAddress);
        // These null checks run only after the superclass constructor has already received the
        // arguments.
        Objects.requireNonNull(context);
        Objects.requireNonNull(macAddress);

        mSender.put(Equipment2.FeatureType.FEATURE_SPEED, true);
        mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, true);

        mSender.put(Equipment2.FeatureType.FEATURE_HEART_RATE, true);
        mSender.put(Equipment2.FeatureType.FEATURE_CALORIE, true);
        mSender.put(Equipment2.FeatureType.FEATURE_CADENCE,true);
        mType = Equipment2.EquipmentType2.TYPE_ELLIPTICAL;
        mCanStaleData = true;
    }
}
