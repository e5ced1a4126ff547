/*
 * Drives a Bluetooth bike trainer by turning slope, level and power targets into brake-level and
 * power-target commands on its connection, and by polling readings back. A target slope becomes a
 * brake level through slopeToLevel plus the user offset mLevelOffset, clamped to
 * minLevel..maxLevel; the incline-offset steps and getSlopeWithOffset work through that same
 * mapping. The poll runnable queues read requests and then calls sendUpdate, while onScale,
 * onSpacing and onOffset store the converted speed, power and slope. A reset with shouldReconnect
 * writes the brake mode and clears the level limits before asking the device for fresh ones.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

import java.util.Objects;

public final class BikeEquipmentDevice extends BluetoothTrainer {
    public BikeEquipmentDevice(Context context, String mac) {
        super(context, mac);
        this.mType = Equipment2.EquipmentType2.TYPE_BIKE;
        // Features this trainer reports; of these, only slope is also listed in mReceiver as an
        // input.
        this.mSender.put(Equipment2.FeatureType.FEATURE_CADENCE, Boolean.TRUE);
        this.mSender.put(Equipment2.FeatureType.FEATURE_POWER, Boolean.TRUE);
        this.mSender.put(Equipment2.FeatureType.FEATURE_HEART_RATE, Boolean.TRUE);
        this.mSender.put(Equipment2.FeatureType.FEATURE_SLOPE, Boolean.TRUE);
        this.mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, Boolean.TRUE);
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, Boolean.TRUE);
        this.targetPowerSupported = true;
    }

    /**
     * Both accessors return the same mDeviceMode field; the poll runnable reads the mode through
     * them.
     */
    public static Equipment2.DeviceMode getDeviceMode(BikeEquipmentDevice bikeEquipmentDevice) {
        return bikeEquipmentDevice.mDeviceMode;
    }

    public static Equipment2.DeviceMode getDeviceModeOwner(BikeEquipmentDevice bikeEquipmentDevice) {
        return bikeEquipmentDevice.mDeviceMode;
    }

    @Override
    public final void applyBrakeLevel() {
        // Level for the current slope plus the user offset, then clamped. With minLevel 1,
        // maxLevel 16 and a mapped level of 10, an offset of 8 gives 18 and is cut to 16, while an
        // offset of -12 gives -2 and is raised to 1.
        this.mTargetLevel = slopeToLevel(this.mTargetSlope, this.minLevel, this.maxLevel) + this.mLevelOffset;
        float f = this.mTargetLevel;
        float f2 = this.maxLevel;
        if (f > f2) {
            this.mTargetLevel = f2;
        }
        float f3 = this.mTargetLevel;
        float f4 = this.minLevel;
        if (f3 < f4) {
            this.mTargetLevel = f4;
        }
        // The int cast drops any fraction, so a target of 7.8 is sent as 7.
        this.connection.sendByteCommand(BluetoothFrameCodec.MessageType.BRAKE_LEVEL, (int) this.mTargetLevel);
    }

    @Override
    public final void decreaseInclineOffset() {
        // Works out where the level would land one step lower before taking the base step; level
        // 10 with offset 0 gives 9, which is in range, so the step runs.
        int level = slopeToLevel(this.mTargetSlope, this.minLevel, this.maxLevel);
        float f = level;
        float f2 = (this.mLevelOffset + f) - 1.0f;
        if (f2 >= this.minLevel) {
            super.decreaseInclineOffset();
        }
        float f3 = this.maxLevel;
        // If the offset had pushed the level above maxLevel (level 10 with offset 10 gives 19
        // against maxLevel 16), the offset is reset so level plus offset equals maxLevel, and the
        // base step runs again after the one above.
        if (f2 > f3) {
            this.mLevelOffset = f3 - f;
            super.decreaseInclineOffset();
        }
        applyBrakeLevel();
    }

    @Override
    public final float getSlopeWithOffset() {
        // Converts the clamped, offset target level back to a slope, so the reported slope
        // reflects both the user offset and the device's level limits.
        return super.levelToSlope(this.mTargetLevel, this.minLevel, this.maxLevel);
    }

    @Override
    public final void increaseInclineOffset() {
        int level = slopeToLevel(this.mTargetSlope, this.minLevel, this.maxLevel);
        // Mirror of decreaseInclineOffset: the step runs when one level up stays at or below
        // maxLevel.
        float f = level + this.mLevelOffset + 1.0f;
        if (f <= this.maxLevel) {
            super.increaseInclineOffset();
        }
        // If the offset had pushed the level below minLevel, it is reset so level plus offset
        // equals minLevel. For example, level 3, offset -5 and minLevel 1 give -1, so the offset
        // becomes -2.
        if (f < this.minLevel) {
            this.mLevelOffset = this.minLevel - level;
            super.increaseInclineOffset();
        }
        applyBrakeLevel();
    }

    @Override
    public final void onDataReceived(byte[] data) {
        this.connection.onDataReceived(data);
    }

    @Override
    public final void onOffset(int slope) {
        // The incoming value is treated as a brake level and stored as the slope it maps to within
        // the current level limits.
        this.slope = super.levelToSlope(slope, this.minLevel, this.maxLevel);
    }

    @Override
    public final void onPollStart() {
        // Only assigns the runnable; nothing in this method schedules it.
        this.pollRunnable = new Runnable() {
            @Override
            public final void run() {
                BluetoothProtocolHandler bluetoothProtocolHandler = BikeEquipmentDevice.this.connection;
                bluetoothProtocolHandler.sendReadRequest(BluetoothFrameCodec.MessageType.RPM);
                bluetoothProtocolHandler.sendReadRequest(BluetoothFrameCodec.MessageType.POWER_CURRENT);
                bluetoothProtocolHandler.sendReadRequest(BluetoothFrameCodec.MessageType.BRAKE_LEVEL);
                bluetoothProtocolHandler.sendReadRequest(BluetoothFrameCodec.MessageType.PULSE);
                bluetoothProtocolHandler.sendReadRequest(BluetoothFrameCodec.MessageType.POWER_TARGET);
                Objects.toString(BikeEquipmentDevice.getDeviceMode(BikeEquipmentDevice.this));
                // The power range is requested only while the device is in TARGET_POWER mode.
                if (BikeEquipmentDevice.getDeviceModeOwner(BikeEquipmentDevice.this) == Equipment2.DeviceMode.TARGET_POWER) {
                    bluetoothProtocolHandler.sendReadRequest(BluetoothFrameCodec.MessageType.POWER_RANGE);
                }
                BikeEquipmentDevice.this.sendUpdate();
            }
        };
    }

    @Override
    public final void onReset() {
        // Without shouldReconnect, nothing is sent and only the base reset runs.
        if (this.shouldReconnect) {
            Equipment2.DeviceMode deviceMode = this.mDeviceMode;
            // Limits are set to -1 before the min and max reads are requested, so the old limits
            // are cleared while new ones are read.
            this.maxLevel = -1;
            this.minLevel = -1;
            this.mMaxLevel = -1.0f;
            this.mMinLevel = -1.0f;
            Objects.toString(deviceMode);
            // The second payload byte is 0 in TARGET_POWER mode and 1 in any other mode.
            this.connection.sendCommand(BluetoothFrameCodec.MessageType.DEVICE_BRAKE_MODE, BluetoothFrameCodec.Operation.WRITE, new byte[]{0, (byte) (this.mDeviceMode != Equipment2.DeviceMode.TARGET_POWER ? 1 : 0)});
            this.connection.sendReadRequest(BluetoothFrameCodec.MessageType.BRAKE_LEVEL_MIN);
            this.connection.sendReadRequest(BluetoothFrameCodec.MessageType.BRAKE_LEVEL_MAX);
            this.connection.sendReadRequest(BluetoothFrameCodec.MessageType.POWER_MIN);
            this.connection.sendReadRequest(BluetoothFrameCodec.MessageType.POWER_MAX);
            this.maxLevel = -1;
            this.minLevel = -1;
            this.mMaxLevel = -1.0f;
            this.mMinLevel = -1.0f;
            this.connection.sendReadRequest(BluetoothFrameCodec.MessageType.BRAKE_LEVEL_MIN);
            this.connection.sendReadRequest(BluetoothFrameCodec.MessageType.BRAKE_LEVEL_MAX);
            this.connection.sendReadRequest(BluetoothFrameCodec.MessageType.POWER_MIN);
            this.connection.sendReadRequest(BluetoothFrameCodec.MessageType.POWER_MAX);
        }
        super.onReset();
    }

    @Override
    public final void onScale(float value) {
        // Values at or below -1 are kept as they are; others are divided by ten, so 253 becomes a
        // speed of 25.3.
        if (value <= -1.0f) {
            this.speed = value;
        } else {
            this.speed = value / 10.0f;
        }
    }

    @Override
    public final void onSpacing(int value) {
        // Readings of 5 or less, negatives included, are stored as zero power; 6 is kept as 6.
        if (value <= 5) {
            value = 0;
        }
        this.power = value;
    }

    @Override
    public final void setLevel(float level) {
        // Scales level by maxLevel/16 and keeps the result within 1 and maxLevel, e.g. 8 with
        // maxLevel 24 gives 12. While maxLevel is -1 after a reset, every level ends as 1.
        float f = (level / 16.0f) * this.maxLevel;
        float f2 = this.maxLevel;
        if (f > f2) {
            f = f2;
        }
        if (f < 1.0f) {
            f = 1.0f;
        }
        this.mTargetLevel = f;
        this.connection.sendByteCommand(BluetoothFrameCodec.MessageType.BRAKE_LEVEL, (int) f);
    }

    @Override
    public final void setPowerTarget(float power) {
        // Clamps the request to the device's power range; with mMinPower 25 and mMaxPower 400, a
        // request of 500 becomes 400.
        float f = this.mMaxPower;
        if (power > f) {
            power = f;
        }
        float f2 = this.mMinPower;
        if (power < f2) {
            power = f2;
        }
        this.mTargetPower = power;
        // The cast drops any fraction: 250.7 becomes 250, which is sent as bytes 0x00 and 0xFA.
        int i = (int) power;
        // big-endian 16-bit target power
        byte[] payload = {(byte) (i >>> 8), (byte) i};
        this.connection.sendCommand(BluetoothFrameCodec.MessageType.POWER_TARGET, BluetoothFrameCodec.Operation.WRITE, payload);
    }
}
