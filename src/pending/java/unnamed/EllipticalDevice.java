/*
 * Configures an XmFitEquipment as an elliptical. It can send speed, distance and slope but receive
 * only slope, it may hold stale data, and it keeps the given address; setLevel goes to
 * setTargetLevel.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

public final class EllipticalDevice extends XmFitEquipment {
   public EllipticalDevice(String address, Context context) {
      super(context);
      // context reaches the super constructor before these null checks run.
      address.getClass();
      context.getClass();
      Boolean enabled = Boolean.TRUE;
      this.mSender.put(Equipment2.FeatureType.FEATURE_SPEED, enabled);
      this.mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, enabled);
      this.mSender.put(Equipment2.FeatureType.FEATURE_SLOPE, enabled);
      this.mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, enabled);
      this.mType = Equipment2.EquipmentType2.TYPE_ELLIPTICAL;
      this.mCanStaleData = true;
      this.deviceAddress = address;
   }

   @Override
   public final void setLevel(float level) {
      this.setTargetLevel(level);
   }
}
