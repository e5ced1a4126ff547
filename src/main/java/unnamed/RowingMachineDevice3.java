/*
 * Rowing machine equipment model. The constructor declares which features it receives and sends
 * and turns on interval training. updateData and setLevel turn targets into byte levels sent
 * through the manager. updateData sends only when the clamped level differs from lastSentLevel,
 * while setLevel sends on every call.
 */
package unnamed;

import com.jalrilia.equipment.Equipment2;

import java.util.Map;

public final class RowingMachineDevice3 extends BaseEquipment {
   public RowingMachineDevice3(String name) {
      super(name);
      this.mType = Equipment2.EquipmentType2.TYPE_ROWING_MACHINE;
      Map features = this.mReceiver;
      // The receiver map gets only slope. The sender map gets seven features, each set to true.
      Equipment2.FeatureType feature = Equipment2.FeatureType.FEATURE_SLOPE;
      Boolean enabled = true;
      features.put(feature, enabled);
      features = this.mSender;
      feature = Equipment2.FeatureType.FEATURE_CADENCE;
      features.put(feature, enabled);
      features = this.mSender;
      feature = Equipment2.FeatureType.FEATURE_CALORIE;
      features.put(feature, enabled);
      features = this.mSender;
      feature = Equipment2.FeatureType.FEATURE_DISTANCE;
      features.put(feature, enabled);
      features = this.mSender;
      feature = Equipment2.FeatureType.FEATURE_HEART_RATE;
      features.put(feature, enabled);
      features = this.mSender;
      feature = Equipment2.FeatureType.FEATURE_SLOPE;
      features.put(feature, enabled);
      features = this.mSender;
      feature = Equipment2.FeatureType.FEATURE_SPEED;
      features.put(feature, enabled);
      features = this.mSender;
      feature = Equipment2.FeatureType.FEATURE_POWER;
      features.put(feature, enabled);
      this.isIntervalTrainingEnabled = true;
   }

   // Maps the target slope to a resistance level between 1 and 24 and sends it when it changes.
   @Override
   public final void updateData() {
      float level;
      if (this.mTargetSlope != 0.0D) {
         // Example: a slope of 4 gives 8 + 6 = 14, which is sent as 14. A slope of -10 gives -7,
         // which is stored in mTargetLevel as is but sent as 1. A slope of 15 gives 30.5, which
         // rounds to 31 and is sent as 24.
         level = 8.0F + (float)(this.mTargetSlope * 1.5D);
      } else {
         level = 8.0F;
      }

      level = (float)Math.round(level);
      this.mTargetLevel = level;
      float clamped;
      if (level <= 1.0F) {
         clamped = 1.0F;
      } else {
         clamped = level;
      }

      if (clamped > 24.0F) {
         clamped = 24.0F;
      }

      if (clamped != this.lastSentLevel) {
         byte value = (byte)((int)clamped);
         this.manager.sendLevel(value);
         this.lastSentLevel = clamped;
      }
   }

   @Override
   public final void setLevel(float level) {
      super.setLevel(level);
      this.mTargetLevel = level;
      // No clamping happens here, and lastSentLevel is left unchanged, so a following updateData
      // still compares against the level it last sent itself. The int cast drops any fraction.
      byte value = (byte)((int)level);
      this.manager.sendLevel(value);
   }
}
