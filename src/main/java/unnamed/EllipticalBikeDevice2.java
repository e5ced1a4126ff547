/*
 * Drives an elliptical trainer over Bluetooth on top of the BluetoothTrainer base. The constructor
 * declares the supported features, the setters clamp targets into the device's level or power
 * range and write them through the connection, and the poll and reset hooks queue read requests.
 * Received bytes go to the connection, while the on* callbacks turn raw readings into speed, slope
 * and power. minLevel and maxLevel bound both places that write BRAKE_LEVEL, and onReset sets them
 * to -1 before asking the device for fresh limits.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

import java.util.Objects;

public final class EllipticalBikeDevice2 extends BluetoothTrainer {
    public EllipticalBikeDevice2(Context context, String str) {
        super(context, str);
        // Features are flagged per map: mSender gets cadence, power, heart rate, slope, distance
        // and speed, while mReceiver gets only slope.
        this.mType = Equipment2.EquipmentType2.TYPE_ELLIPTICAL;
        this.mSender.put(Equipment2.FeatureType.FEATURE_CADENCE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_POWER, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_HEART_RATE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_SLOPE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_SPEED, true);
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, true);
        this.targetPowerSupported = true;
    }

    @Override
    public final void applyBrakeLevel() {
        // The target slope becomes a device level, the user's level offset is added, and the
        // result is clamped into [minLevel, maxLevel]. For example, slope level 8 with offset 3
        // and maxLevel 10 sends 10, and the int cast drops any fraction.
        this.mTargetLevel = super.slopeToLevel(this.mTargetSlope, this.minLevel, this.maxLevel) + this.mLevelOffset;
        if (this.mTargetLevel > this.maxLevel) {
            this.mTargetLevel = this.maxLevel;
        }
        if (this.mTargetLevel < this.minLevel) {
            this.mTargetLevel = this.minLevel;
        }
        int level = (int) this.mTargetLevel;
        this.connection.sendByteCommand(BluetoothFrameCodec.MessageType.BRAKE_LEVEL, level);
    }

    @Override
    public final void decreaseInclineOffset() {
        // The base decrement runs only if one step down stays at or above minLevel. With slope
        // level 2, offset 0 and minLevel 1, 2+0-1=1 passes, but offset -1 is ignored.
        int slopeLevel = super.slopeToLevel(this.mTargetSlope, this.minLevel, this.maxLevel);
        int min = this.minLevel;
        float offset = this.mLevelOffset;
        float level = slopeLevel;
        if (level + offset - 1.0f >= min) {
            super.decreaseInclineOffset();
        }
        // This check uses the offset captured before the first call. With level 8, offset 5 and
        // max 10, 12>10, so the offset is reset to 2 and the base decrement runs a second time.
        if (level + offset - 1.0f > this.maxLevel) {
            this.mLevelOffset = this.maxLevel - level;
            super.decreaseInclineOffset();
        }
    }

    @Override
    public final float getSlopeWithOffset() {
        // The slope is derived from the last level actually applied, so the result reflects
        // clamping rather than the requested slope.
        return super.levelToSlope(this.mTargetLevel, this.minLevel, this.maxLevel);
    }

    @Override
    public final void increaseInclineOffset() {
        int slopeLevel = super.slopeToLevel(this.mTargetSlope, this.minLevel, this.maxLevel);
        int max = this.maxLevel;
        float offset = this.mLevelOffset;
        float level = slopeLevel;
        if (level + offset + 1.0f <= max) {
            super.increaseInclineOffset();
        }
        // Mirror of the decrease case. With level 2, offset -5 and min 1, -2<1, so the offset
        // becomes -1 before the second base increment.
        if (level + offset + 1.0f < this.minLevel) {
            this.mLevelOffset = this.minLevel - level;
            super.increaseInclineOffset();
        }
    }

    @Override
    public final void onCount(int i) {
        // Non-negative readings are in tenths and use integer division, so 125 becomes 12.
        // Negative values pass through unchanged.
        this.speed = i > -1 ? i / 10 : i;
    }

    @Override
    public final void onDataReceived(byte[] data) {
        this.connection.onDataReceived(data);
    }

    @Override
    public final void onOffset(int i) {
        this.slope = super.levelToSlope(i, this.minLevel, this.maxLevel);
    }

    @Override
    public final void onPollStart() {
        // The task is only stored in pollRunnable here. Each run queues RPM, current power, brake
        // level, pulse and speed reads, then calls sendUpdate.
        this.pollRunnable = new Runnable() {
            @Override
            public final void run() {
                BluetoothTrainer trainer = EllipticalBikeDevice2.this;
                BluetoothProtocolHandler handler = trainer.connection;
                handler.sendReadRequest(BluetoothFrameCodec.MessageType.RPM);
                handler.sendReadRequest(BluetoothFrameCodec.MessageType.POWER_CURRENT);
                handler.sendReadRequest(BluetoothFrameCodec.MessageType.BRAKE_LEVEL);
                handler.sendReadRequest(BluetoothFrameCodec.MessageType.PULSE);
                handler.sendReadRequest(BluetoothFrameCodec.MessageType.SPEED);
                trainer.sendUpdate();
            }
        };
    }

    @Override
    public final void onReset() {
        // This block runs only when shouldReconnect is set. The range fields are cleared to -1,
        // the brake mode is written, and the four min/max reads are issued, with the clears and
        // reads repeated once. The base reset always runs afterwards.
        if (this.shouldReconnect) {
            Equipment2.DeviceMode deviceMode = this.mDeviceMode;
            this.minLevel = -1;
            this.maxLevel = -1;
            this.mMinLevel = -1.0f;
            this.mMaxLevel = -1.0f;
            Objects.toString(deviceMode);
            // The mode byte is 0 for TARGET_POWER and 1 for any other mode, and it is sent after a
            // leading 0 byte.
            byte mode = (byte) (this.mDeviceMode != Equipment2.DeviceMode.TARGET_POWER ? 1 : 0);
            BluetoothProtocolHandler handler = this.connection;
            handler.sendCommand(BluetoothFrameCodec.MessageType.DEVICE_BRAKE_MODE, BluetoothFrameCodec.Operation.WRITE, new byte[]{0, mode});
            BluetoothFrameCodec.MessageType levelMinType = BluetoothFrameCodec.MessageType.BRAKE_LEVEL_MIN;
            handler.sendReadRequest(levelMinType);
            BluetoothFrameCodec.MessageType levelMaxType = BluetoothFrameCodec.MessageType.BRAKE_LEVEL_MAX;
            handler.sendReadRequest(levelMaxType);
            BluetoothFrameCodec.MessageType powerMinType = BluetoothFrameCodec.MessageType.POWER_MIN;
            handler.sendReadRequest(powerMinType);
            BluetoothFrameCodec.MessageType powerMaxType = BluetoothFrameCodec.MessageType.POWER_MAX;
            handler.sendReadRequest(powerMaxType);
            this.minLevel = -1;
            this.maxLevel = -1;
            this.mMinLevel = -1.0f;
            this.mMaxLevel = -1.0f;
            handler.sendReadRequest(levelMinType);
            handler.sendReadRequest(levelMaxType);
            handler.sendReadRequest(powerMinType);
            handler.sendReadRequest(powerMaxType);
        }
        super.onReset();
    }

    @Override
    public final void onScale(float f) {
        // Float readings get the same tenths scaling, so 57.0 becomes 5.7.
        this.speed = f > -1.0f ? f / 10.0f : f;
    }

    @Override
    public final void onSpacing(int i) {
        // Readings of 5 or less count as zero power: 4 gives 0 and 6 gives 6.
        this.power = i <= 5 ? 0 : i;
    }

    @Override
    public final void setLevel(float f) {
        // The level is clamped before it is stored and truncated for sending, so 12.7 with
        // maxLevel 10 sends 10.
        if (f > this.maxLevel) {
            f = this.maxLevel;
        }
        if (f < this.minLevel) {
            f = this.minLevel;
        }
        this.mTargetLevel = f;
        this.connection.sendByteCommand(BluetoothFrameCodec.MessageType.BRAKE_LEVEL, (int) f);
    }

    @Override
    public final void setPowerTarget(float f) {
        // The power is clamped to [mMinPower, mMaxPower] before it is stored. A target of 300 is
        // then sent as bytes 1 and 44.
        if (f > this.mMaxPower) {
            f = this.mMaxPower;
        }
        if (f < this.mMinPower) {
            f = this.mMinPower;
        }
        this.mTargetPower = f;
        int power = (int) f;
        BluetoothProtocolHandler handler = this.connection;
        // Target power as a big-endian 16-bit value.
        byte[] payload = {(byte) (power >>> 8), (byte) power};
        handler.sendCommand(BluetoothFrameCodec.MessageType.POWER_TARGET, BluetoothFrameCodec.Operation.WRITE, payload);
    }
}
