/*
 * Sets up a device as an elliptical and turns its target slope into a resistance level sent
 * through the connection manager. setupEllipticalFeatures sets the type, the feature it receives
 * and the features it sends. updateData maps slope to a clamped level and sends it only when that
 * level has changed.
 */
package unnamed;

import com.jalrilia.equipment.Equipment2;

public final class EllipticalBikeDevice extends BaseEquipment {

    public EllipticalBikeDevice(String str) {
        super(str);
    }

    public EllipticalBikeDevice(String str, ConnectionManager connectionManager) {
        super(str, connectionManager);
    }

    @Override
    public final void setLevel(float f) {
        super.setLevel(f);
        this.mTargetLevel = f;
        this.manager.sendLevel((byte) this.mTargetLevel);
    }

    public final void setupEllipticalFeatures() {
        this.mType = Equipment2.EquipmentType2.TYPE_ELLIPTICAL;
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, Boolean.TRUE);
        this.mSender.put(Equipment2.FeatureType.FEATURE_CADENCE, Boolean.TRUE);
        this.mSender.put(Equipment2.FeatureType.FEATURE_CALORIE, Boolean.TRUE);
        this.mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, Boolean.TRUE);
        this.mSender.put(Equipment2.FeatureType.FEATURE_HEART_RATE, Boolean.TRUE);
        this.mSender.put(Equipment2.FeatureType.FEATURE_SLOPE, Boolean.TRUE);
        this.mSender.put(Equipment2.FeatureType.FEATURE_SPEED, Boolean.TRUE);
        this.isIntervalTrainingEnabled = true;
    }

    @Override
    public final void updateData() {
        double d = this.mTargetSlope;
        // The level is round(8 + slope × 1.5), and mTargetLevel keeps the value before clamping.
        // Slope 4 gives 14; slope -6 gives -1, which is raised to 1; slope 12 gives 26, which is
        // lowered to 24.
        float f = Math.round(d != 0.0d ? 8.0f + ((float) (d * 1.5d)) : 8.0f);
        this.mTargetLevel = f;
        if (f <= 1.0f) {
            f = 1.0f;
        }
        if (f > 24.0f) {
            f = 24.0f;
        }
        if (f == this.lastSentLevel) {
            return;
        }
        this.manager.sendLevel((byte) (int) f);
        this.lastSentLevel = f;
    }
}
