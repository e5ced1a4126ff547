/*
 * Configures a BluetoothTrainer as a rowing machine and turns its incoming readings into cadence,
 * power, speed, slope and a speed baseline. onMargin is the only method that changes the stall
 * flag, by counting how often the same value repeats; onWidth, onSpacing and onScale read that
 * flag, so they follow the most recent onMargin call. Slope targets become brake levels through
 * slopeToLevel plus mLevelOffset, are clamped to minLevel..maxLevel and are sent with
 * sendByteCommand. Levels reported back become slopes through levelToSlope.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

// Rowing machine controlled by brake level; cadence, power and speed read as zero while the stroke value stalls.
public final class SmartEquipment extends BluetoothTrainer {
    /**
     * Recomputed on every onMargin call: it is cleared first, then set once repeatCount exceeds
     * five.
     */
    public boolean isStalled;
    /**
     * Holds the previous onMargin argument, which is compared with the next one to count repeats.
     */
    public int lastCadence;
    /**
     * Number of consecutive onMargin calls that repeated the previous value; it returns to 0 when
     * the value changes.
     */
    public int repeatCount;

    public SmartEquipment(Context context, String serial) {
        super(context, serial);
        // Slope is the only feature put into both mSender and mReceiver.
        this.mType = Equipment2.EquipmentType2.TYPE_ROWING_MACHINE;
        this.mSender.put(Equipment2.FeatureType.FEATURE_CADENCE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_POWER, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_SPEED, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_SLOPE, true);
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, true);
    }

    @Override
    public final void onWidth(int stroke) {
        // Stores the stroke argument as cadence, or 0 while isStalled is set.
        int i = this.isStalled ? 0 : stroke;
        this.cadence = i;
    }

    @Override
    public final void applyBrakeLevel() {
        // Converts the target slope to a level for the device range, then adds the user offset.
        // For example, a slope that maps to level 8 with offset 3 gives 11, which is clamped down
        // to 10 when maxLevel is 10.
        this.mTargetLevel = super.slopeToLevel(this.mTargetSlope, this.minLevel, this.maxLevel) + this.mLevelOffset;
        int max = this.maxLevel;
        int min = this.minLevel;
        // The upper bound is applied before the lower one, so if minLevel ever exceeded maxLevel
        // the result would end at minLevel.
        if (this.mTargetLevel > max) {
            this.mTargetLevel = max;
        }
        if (this.mTargetLevel < min) {
            this.mTargetLevel = min;
        }
        // The float level is truncated for the command, so 7.9 is sent as 7.
        connection.sendByteCommand(BluetoothFrameCodec.MessageType.ROWER_BRAKE_LEVEL, (int) this.mTargetLevel);
    }

    @Override
    public final void onHeight(int dist) {
        float f;
        // Records the first distance reading after start as speedBaseline. The value -1 marks an
        // unset baseline, so later readings leave it unchanged.
        if (this.started && this.speedBaseline == -1.0f) {
            f = dist;
            this.speedBaseline = f;
        }
    }

    // Flags a stall once the same value has repeated more than five times in a row.
    @Override
    public final void onMargin(int spacing) {
        this.isStalled = false;
        int previous = this.lastCadence;
        int count = this.repeatCount;
        if (spacing == previous) {
            this.repeatCount = count + 1;
            // Suppose the value 20 arrives seven times in a row. Calls two to six raise
            // repeatCount to 5, and the seventh raises it to 6, which sets the stall.
            if (this.repeatCount > 5) {
                this.isStalled = true;
            }
        } else if (count > 0) {
            // A different value always leaves the count at 0; the reset is skipped only when it is
            // already 0.
            this.repeatCount = 0;
        }
        this.lastCadence = spacing;
    }

    @Override
    public final void decreaseInclineOffset() {
        // Base level for the current target slope. For example, with base 5, offset 0 and minLevel
        // 1, 5 + 0 - 1 = 4 >= 1, so the parent lowers the offset.
        int minNormalLevel = super.slopeToLevel(this.mTargetSlope, this.minLevel, this.maxLevel);
        float sumLevel = minNormalLevel + this.mLevelOffset;
        if (sumLevel - 1 >= this.minLevel) {
            super.decreaseInclineOffset();
        }
        // Both branches can run in one call. When sumLevel - 1 exceeds maxLevel, the first branch
        // has already called the parent; the offset is then overwritten with maxLevel -
        // minNormalLevel and lowered again.
        if (sumLevel - 1 > this.maxLevel) {
            this.mLevelOffset = this.maxLevel - minNormalLevel;
            super.decreaseInclineOffset();
        }
    }

    @Override
    public final void onOffset(int offset) {
        // Converts a level reported by the device back to a slope within the same min/max range.
        this.slope = super.levelToSlope(offset, this.minLevel, this.maxLevel);
    }

    @Override
    public final float getSlopeWithOffset() {
        // Reports the slope of the clamped target level, so the level offset is included.
        return super.levelToSlope(this.mTargetLevel, this.minLevel, this.maxLevel);
    }

    @Override
    public final void onScale(float velocity) {
        float newVelocity = 0.0f;
        float f = this.isStalled ? 0.0f : velocity;
        newVelocity = f;
        // Divides by 1000 only when the value is above -1. For example, 2500 becomes 2.5, while -1
        // or below is kept as is.
        this.speed = (newVelocity > -1.0f) ? (newVelocity / 1000.0f) : newVelocity;
    }

    @Override
    public final void onSpacing(int currentSpeed) {
        // Stores the argument as power, or 0 while stalled.
        this.power = this.isStalled ? 0 : currentSpeed;
    }

    @Override
    public final void increaseInclineOffset() {
        int minNormalLevel = super.slopeToLevel(this.mTargetSlope, this.minLevel, this.maxLevel);
        // The +1 tests the level one step up. For example, base 9, offset 0 and maxLevel 10 give
        // 10, which is allowed.
        float sumLevel = minNormalLevel + this.mLevelOffset + 1;
        if (sumLevel <= this.maxLevel) {
            super.increaseInclineOffset();
        }
        // When even the stepped level is below minLevel, the offset is first set so that base plus
        // offset equals minLevel. The parent then raises it again; the first branch has also run
        // whenever minLevel <= maxLevel.
        if (sumLevel < this.minLevel) {
            this.mLevelOffset = this.minLevel - minNormalLevel;
            super.increaseInclineOffset();
        }
    }

    @Override
    public final void onReset() {
        // When shouldReconnect is set, the minimum and maximum brake level requests go out before
        // the parent reset runs.
        if (this.shouldReconnect) {
            this.connection.sendReadRequest(BluetoothFrameCodec.MessageType.ROWER_MIN_BRAKE_LEVEL);
            this.connection.sendReadRequest(BluetoothFrameCodec.MessageType.ROWER_MAX_BRAKE_LEVEL);
        }
        super.onReset();
    }

    /** Sets the polling task that requests the rower values, status, brake level and pulse, then sends an update. */
    @Override
    public final void onPollStart() {
        // Only assigns pollRunnable; nothing here runs or schedules it.
        this.pollRunnable = new Runnable() {
            @Override
            public final void run() {
                BluetoothTrainer trainer = SmartEquipment.this;
                trainer.connection.sendReadRequest(BluetoothFrameCodec.MessageType.ROWER_AUX_VALUES);
                trainer.connection.sendReadRequest(BluetoothFrameCodec.MessageType.ROWER_STATUS);
                trainer.connection.sendReadRequest(BluetoothFrameCodec.MessageType.ROWER_BRAKE_LEVEL);
                trainer.connection.sendReadRequest(BluetoothFrameCodec.MessageType.PULSE);
                trainer.sendUpdate();
            }
        };
    }

    /** Sets the target brake level, clamped to the supported range. */
    @Override
    public final void setLevel(float mLevel) {
        // Unlike applyBrakeLevel, no offset is added. For example, with range 1–16, 20 is stored
        // and sent as 16.
        float limit = this.maxLevel;
        if (mLevel > limit) {
            mLevel = limit;
        }
        float minLevel = this.minLevel;
        if (mLevel < minLevel) {
            mLevel = minLevel;
        }
        this.mTargetLevel = mLevel;
        this.connection.sendByteCommand(BluetoothFrameCodec.MessageType.ROWER_BRAKE_LEVEL, (int) mLevel);
    }

    /** Passes received bytes to the connection. */
    @Override
    public final void onDataReceived(byte[] data) {
        this.connection.onDataReceived(data);
    }
}
