/*
 * Sets an equipment object up as a treadmill by marking speed, distance and heart rate true in
 * mSender, slope true in mReceiver, and enabling mCanStaleData and interval training. getSpeedByte
 * encodes speed in tenths.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

import java.util.Map;

public final class TreadmillDevice2 extends EquipmentBase {
    public TreadmillDevice2(Context context, String str) {
        super(context, str);
        // These null checks run only after super has already received context and str.
        context.getClass();
        str.getClass();
        this.mType = Equipment2.EquipmentType2.TYPE_TREADMILL;
        Map<Equipment2.FeatureType, Boolean> map = this.mSender;
        map.getClass();
        Equipment2.FeatureType featureType = Equipment2.FeatureType.FEATURE_SPEED;
        Boolean bool = Boolean.TRUE;
        map.put(featureType, bool);
        Map<Equipment2.FeatureType, Boolean> map2 = this.mSender;
        map2.getClass();
        map2.put(Equipment2.FeatureType.FEATURE_DISTANCE, bool);
        Map<Equipment2.FeatureType, Boolean> map3 = this.mSender;
        map3.getClass();
        map3.put(Equipment2.FeatureType.FEATURE_HEART_RATE, bool);
        Map<Equipment2.FeatureType, Boolean> map4 = this.mReceiver;
        map4.getClass();
        map4.put(Equipment2.FeatureType.FEATURE_SLOPE, bool);
        this.mCanStaleData = true;
        this.isIntervalTrainingEnabled = true;
    }

    @Override
    public final byte getSpeedByte() {
        float f = this.speed;
        // A positive speed is scaled by 10, truncated and kept to its low 8 bits: 3.25 gives 32,
        // and 30.0 gives 300 & 255 = 44. Values from 128 up read as negative bytes, so 20.0 gives
        // 200, which reads as -56. Zero or negative speed returns 10.
        return f > 0.0f ? (byte) (((int) (f * 10.0f)) & 255) : 10;
    }
}
