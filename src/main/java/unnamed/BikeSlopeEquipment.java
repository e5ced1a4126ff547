/*
 * Turns a target slope or an explicit level into a bike level byte and sends it through the base
 * class's manager. It also records which features the equipment receives and sends. updateData
 * derives the level from mTargetSlope, clamps it to 1..24, and sends it only when it differs from
 * lastSentLevel. setLevel sends the given value directly. Only the one-argument constructor sets
 * the 24 maximum and registers features.
 */
package unnamed;

import com.jalrilia.equipment.Equipment2;

public final class BikeSlopeEquipment extends BaseEquipment {
    public BikeSlopeEquipment(String str) {
        super(str);
        this.mMaxLevel = 24.0f;
        setupFeatures();
    }

    @Override
    public final void updateData() {
        double d = this.mTargetSlope;
        // A flat slope maps to level 8, clamped below to the 1..24 range
        float levelFromSlope = Math.round(d != 0.0d ? ((float) (d * 1.5d)) + 8.0f : 8.0f);
        // This value is stored before clamping, so mTargetLevel can fall outside 1..24.
        this.mTargetLevel = levelFromSlope;
        if (levelFromSlope <= 1.0f) {
            levelFromSlope = 1.0f;
        }
        if (levelFromSlope > 24.0f) {
            levelFromSlope = 24.0f;
        }
        if (levelFromSlope == this.lastSentLevel) {
            return;
        }
        this.manager.sendLevel((byte) levelFromSlope);
        this.lastSentLevel = levelFromSlope;
    }

    public final void setupFeatures() {
        this.mType = Equipment2.EquipmentType2.TYPE_BIKE;
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, Boolean.TRUE);
        this.mSender.put(Equipment2.FeatureType.FEATURE_CADENCE, Boolean.TRUE);
        this.mSender.put(Equipment2.FeatureType.FEATURE_CALORIE, Boolean.TRUE);
        this.mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, Boolean.TRUE);
        this.mSender.put(Equipment2.FeatureType.FEATURE_HEART_RATE, Boolean.TRUE);
        this.mSender.put(Equipment2.FeatureType.FEATURE_SLOPE, Boolean.TRUE);
        this.mSender.put(Equipment2.FeatureType.FEATURE_SPEED, Boolean.TRUE);
        this.mSender.put(Equipment2.FeatureType.FEATURE_POWER, Boolean.TRUE);
        this.isIntervalTrainingEnabled = true;
    }

    @Override
    public final void setLevel(float f) {
        super.setLevel(f);
        this.mTargetLevel = f;
        // This path does no clamping and leaves lastSentLevel as it was.
        this.manager.sendLevel((byte) f);
    }

    public BikeSlopeEquipment(String str, ConnectionManager connectionManager) {
        super(str, connectionManager);
    }
}
