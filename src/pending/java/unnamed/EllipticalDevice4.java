/*
 * Equipment model for an elliptical trainer; the constructor sets its type and fills the base
 * class's feature maps. Speed, cadence, power, distance and heart rate are put into mSender, and
 * slope into mReceiver, each mapped to TRUE. It also turns on stale data and interval training.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

import java.util.Map;

public final class EllipticalDevice4 extends EquipmentBase {
    public EllipticalDevice4(Context context, String name) {
        super(context, name);
        // A null context or name throws here, but only after the super constructor has already run
        // with it.
        context.getClass();
        name.getClass();
        mType = Equipment2.EquipmentType2.TYPE_ELLIPTICAL;
        Map<Equipment2.EquipmentFeature, Boolean> sender = this.mSender;
        // Each getClass on the map is a null check before its put.
        sender.getClass();
        Boolean enabled = Boolean.TRUE;
        sender.put(Equipment2.EquipmentFeature.FEATURE_SPEED, enabled);
        Map<Equipment2.EquipmentFeature, Boolean> sender1 = this.mSender;
        sender1.getClass();
        sender1.put(Equipment2.EquipmentFeature.FEATURE_CADENCE, enabled);
        Map<Equipment2.EquipmentFeature, Boolean> sender2 = this.mSender;
        sender2.getClass();
        sender2.put(Equipment2.EquipmentFeature.FEATURE_POWER, enabled);
        Map<Equipment2.EquipmentFeature, Boolean> sender3 = this.mSender;
        sender3.getClass();
        sender3.put(Equipment2.EquipmentFeature.FEATURE_DISTANCE, enabled);
        Map<Equipment2.EquipmentFeature, Boolean> sender4 = this.mSender;
        sender4.getClass();
        sender4.put(Equipment2.EquipmentFeature.FEATURE_HEART_RATE, enabled);
        Map<Equipment2.EquipmentFeature, Boolean> receiver = this.mReceiver;
        receiver.getClass();
        receiver.put(Equipment2.EquipmentFeature.FEATURE_SLOPE, enabled);
        mCanStaleData = true;
        isIntervalTrainingEnabled = true;
    }
}
