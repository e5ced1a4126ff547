/*
 * Drives a Bluetooth trainer over GATT through the inherited bleHelper and reports its readings to
 * BleEquipmentController. After service discovery it enables notifications and reads a two-byte
 * challenge, then answers it with an AES-encrypted block. When that write succeeds it reads the
 * level range, and then the power range, whose arrival schedules an EquipmentUpdateTask once per
 * second. onCharacteristicWrite decodes the values it is given into cached fields and applies
 * incline button presses to mLevelOffset, and updateEquipment reports those cached fields through
 * onEquipmentUpdate. Level and power targets are clamped to the ranges read from the device before
 * they are written.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.jalrilia.equipment.Equipment2;

import j$.util.Objects;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BleTrainerEquipment extends BleEquipmentController {
    public static final UUID FITNESS_MACHINE_SERVICE = UUID.fromString("638AF000-7BDE-3E25-FFC5-9DE9B2A0197A");
    public static final UUID HEART_RATE_SERVICE = UUID.fromString("0000180D-0000-1000-8000-00805F9B34FB");

    public static final UUID AUTH_RESPONSE_CHARACTERISTIC = UUID.fromString("638A1105-7BDE-3E25-FFC5-9DE9B2A0197A");
    public static final UUID AUTH_CHALLENGE_CHARACTERISTIC = UUID.fromString("638A1104-7BDE-3E25-FFC5-9DE9B2A0197A");

    public static final UUID LEVEL_CHARACTERISTIC = UUID.fromString("638A1001-7BDE-3E25-FFC5-9DE9B2A0197A");
    public static final UUID SPEED_CHARACTERISTIC = UUID.fromString("638A1002-7BDE-3E25-FFC5-9DE9B2A0197A");
    public static final UUID CADENCE_CHARACTERISTIC = UUID.fromString("638A1003-7BDE-3E25-FFC5-9DE9B2A0197A");
    public static final UUID WHEEL_SPEED_CHARACTERISTIC = UUID.fromString("638A1004-7BDE-3E25-FFC5-9DE9B2A0197A");
    public static final UUID POWER_TARGET_CHARACTERISTIC = UUID.fromString("638A100E-7BDE-3E25-FFC5-9DE9B2A0197A");
    public static final UUID STATUS_CHARACTERISTIC = UUID.fromString("638A1005-7BDE-3E25-FFC5-9DE9B2A0197A");
    public static final UUID EXTRA_DATA_CHARACTERISTIC = UUID.fromString("638A1008-7BDE-3E25-FFC5-9DE9B2A0197A");
    public static final UUID INCLINE_BUTTON_CHARACTERISTIC = UUID.fromString("638A1010-7BDE-3E25-FFC5-9DE9B2A0197A");
    public static final UUID POWER_RANGE_CHARACTERISTIC = UUID.fromString("638A1103-7BDE-3E25-FFC5-9DE9B2A0197A");

    public static final UUID HEART_RATE_MEASUREMENT = UUID.fromString("00002A37-0000-1000-8000-00805F9B34FB");

    /**
     * Used as the descriptor UUID both when reading the level and power ranges and when matching
     * their results in onCharacteristicChanged.
     */
    public static final UUID CLIENT_CONFIG_DESCRIPTOR = UUID.fromString("00002906-0000-1000-8000-00805F9B34FB");

    /**
     * One worker thread runs the periodic update task, so the cached readings below are written by
     * BLE callbacks and read on this thread; it is shut down in onRemove.
     */
    public final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

    /**
     * Latest decoded readings, overwritten by onCharacteristicWrite and snapshotted by
     * updateEquipment.
     */
    public int speed;
    public int heartRate;
    public int power;
    public int cadence;
    /**
     * Whole seconds from System.nanoTime at the last tick with cadence above 5; -1 until such a
     * tick occurs.
     */
    public long lastActiveTime = -1;
    /**
     * Handle of the periodic update task; it is cancelled before any reschedule and on disconnect,
     * so at most one such task is running.
     */
    public ScheduledFuture updateFuture;
    public int currentLevel;
    /**
     * Accumulated by updateEquipment from power and reset to 0 by readyToStart.
     */
    public int distance;

    /**
     * Cleared only inside updateLevelFromSlope, and only when the slope has changed or a write is
     * forced.
     */
    public boolean offsetChanged = false;

    /**
     * Reports one snapshot of the cached fields through onEquipmentUpdate. Speed, heart rate,
     * power and level are copied first, while distance is read only after this tick's step has
     * been added, so the reported distance already includes it.
     */
    public static void updateEquipment(BleTrainerEquipment bleEq) {
        int currentSpeed = bleEq.speed;
        int currentHr = bleEq.heartRate;
        int currentPower = bleEq.power;
        // cadence values up to 5 are treated as idle
        int cadence = (bleEq.cadence > 5) ? bleEq.cadence : 0;
        int currentLevel = bleEq.currentLevel;
        long now = System.nanoTime() / 1000000000;
        // Here stopped works as a started-once latch: the first tick with real cadence fires
        // onStartTraining and sets it, and readyToStart clears it for the next session.
        if (!bleEq.stopped && cadence > 0) {
            bleEq.onStartTraining();
            bleEq.stopped = true;
        }
        // This flag is cleared on every tick and set again below only when the cadence is idle on
        // equipment that is not a treadmill.
        bleEq.isStaleBikePower = false;
        if (bleEq.power > 0) {
            // Compound assignment truncates back to int: a power of 36 adds 10, and a power of 20
            // adds 5 because 5.55 is cut off.
            bleEq.distance += bleEq.power/3.6f;
        }
        int currentDistance = bleEq.distance;
        if (cadence > 0) {
            bleEq.lastActiveTime = now;
        } else if (now >= bleEq.lastActiveTime && bleEq.mType != Equipment2.EquipmentType2.TYPE_TREADMILL) {
            bleEq.isStaleBikePower = true;
        }
        bleEq.onEquipmentUpdate((short) -1, currentDistance, currentLevel, currentHr, currentSpeed, currentPower, (short) cadence);
    }

    public BleTrainerEquipment(Context a, String name) {
        super(a, name);
        // Every instance starts with interval training enabled.
        setIntervalTrainingEnabled(true);
    }

    @Override
    public final void onServicesDiscovered(List<BluetoothGattService> gattServices) {
        // This starts the connection sequence. Heart-rate descriptors are queued and written,
        // notifications are enabled on the fitness service, and then the auth challenge is read,
        // with the answer handled in onCharacteristicRead.
        super.onServicesDiscovered(gattServices);
        bleHelper.queueNotifyDescriptors(HEART_RATE_SERVICE);
        bleHelper.writeNextDescriptor();
        bleHelper.enableNotifications(FITNESS_MACHINE_SERVICE, true);

        bleHelper.selectReadCharacteristic(AUTH_CHALLENGE_CHARACTERISTIC);
        bleHelper.readSelectedCharacteristic();
    }

    @Override
    public final void onCharacteristicRead(UUID characteristic, byte[] value) {
        Objects.toString(characteristic);
        int len = value.length;
        // Only a read of exactly 2 bytes from the challenge characteristic is handled; reads of
        // any other length or from any other characteristic are ignored.
        if (characteristic.equals(AUTH_CHALLENGE_CHARACTERISTIC)
                && value.length == 2) {
            // the challenge is answered with an AES-encrypted block
            final byte[] toEncrypt = new byte[]{
                    0x0,0x1,value[1],value[0],
                    -1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1
            };
            final String s = "";
            String txt = s;
            for (int i = 0; i < 16; i++) {
                txt += "[" + i + "]:" + Integer.toHexString(toEncrypt[i]) + " ";
            }
            // If any cipher step throws, encrypted stays null and no response is written, so the
            // connection sequence goes no further in this class.
            byte[] encrypted = null;
            try {
                SecretKeySpec key = new SecretKeySpec(AesKeys.key, "AES");
                // AES/ECB/NoPadding accepts only whole 16-byte blocks, which the array above
                // provides: two fixed bytes, the two challenge bytes in reverse order, and twelve
                // 0xFF bytes.
                Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, key);

                encrypted = cipher.doFinal(toEncrypt);
            } catch(Exception e) {
                 e.getMessage();
            }
            if (encrypted != null) {
                String enc = "";
                for (int i = 0; i < encrypted.length; i++) {
                    enc += "[" + i + "]:" + Integer.toHexString(encrypted[i]) + " ";
                }

                // The encrypted block goes to the response characteristic, and onDescriptorWrite
                // continues the sequence once it reports success for that UUID.
                bleHelper.selectWriteCharacteristic(AUTH_RESPONSE_CHARACTERISTIC);
                bleHelper.writePacket(encrypted);
            }
        }
    }

    @Override
    public final void onCharacteristicChanged(UUID characteristic, UUID descriptor, byte[] value) {
        // Handles the descriptor reads for the level and power characteristics. The power-range
        // read is chained after the level range, so the two reads run one after the other.
        if (characteristic.equals(LEVEL_CHARACTERISTIC) &&
                descriptor.equals(CLIENT_CONFIG_DESCRIPTOR)) {
            if (value.length < 2) {
                return;
            }
            // Level bounds are stored as signed bytes, so each lies in the range -128 to 127.
            mMinLevel = value[0];
            mMaxLevel = value[1];
            // then read the power range
            BluetoothGattService service = bleHelper.gattService;
            // A missing service, characteristic, descriptor or gatt ends the chain here without an
            // error, and in that case the update task is not scheduled.
            BluetoothGattCharacteristic powerChar = service != null
                    ? service.getCharacteristic(POWER_TARGET_CHARACTERISTIC) : null;
            if (powerChar != null) {
                BluetoothGattDescriptor rangeDescriptor = powerChar.getDescriptor(CLIENT_CONFIG_DESCRIPTOR);
                if (rangeDescriptor != null) {
                    BluetoothGatt gatt = bleHelper.gatt;
                    if (gatt != null) {
                        gatt.readDescriptor(rangeDescriptor);
                    }
                }
            }
        } else if (characteristic.equals(POWER_TARGET_CHARACTERISTIC) &&
                descriptor.equals(CLIENT_CONFIG_DESCRIPTOR)) {
            if (value.length < 4) {
                return;
            }
            // The bounds are little-endian unsigned 16-bit values; bytes 44 and 1 give 44 + 1 *
            // 256 = 300.
            mMinPower = (value[0] & 0xFF)
                + (value[1]& 0xFF) * 256.0f;
            mMaxPower = (value[2] & 0xFF)
                    + (value[3]& 0xFF) * 256.0f;

            // Cancelling first means a repeated range read does not stack several periodic tasks
            // on top of one another.
            if (updateFuture != null) {
                updateFuture.cancel(true);
                updateFuture = null;
            }
            // The task runs immediately and then once per second on scheduler.
            updateFuture = scheduler.scheduleAtFixedRate(new EquipmentUpdateTask(this), 0, 1, TimeUnit.SECONDS);
        }
    }

    @Override
    public final void onCharacteristicWrite(UUID characteristic, byte[] value) {
        characteristic.toString();
        if (characteristic.equals(LEVEL_CHARACTERISTIC)) {
            if (value.length == 1) {
                // The level is read as an unsigned byte, so byte -1 becomes 255.
                currentLevel = value[0] &0xFF;
            }
        } else if (characteristic.equals(POWER_TARGET_CHARACTERISTIC)) {
            String txt = "";
            for (int i = 0; i < value.length; i++) {
                txt = HealthConnectHelper.appendIntAndText(value[i], " | ",
                        new StringBuilder().append(txt).append("[").append(i).append("] "));
            }
        } else if (characteristic.equals(SPEED_CHARACTERISTIC)) {
            if (value.length == 2) {
                // Speed arrives in little-endian tenths: bytes 220 and 0 give 220 / 10 = 22, with
                // integer division dropping any remainder.
                speed = ((value[0]&0xFF) + (value[1]&0xFF)*256) / 10;
            }
        } else if (characteristic.equals(CADENCE_CHARACTERISTIC)) {
                if (value.length == 2) {
                    int v1 = value[0] & 0xFF;
                    int v2 = (value[1]&0xFF)*256;
                    Integer.toHexString(v1);
                    Integer.toHexString(v2);
                    // Cadence is stored as the raw little-endian 16-bit value, without the
                    // division by ten used for speed and power.
                    cadence = (v1+v2);
            }
        } else if (characteristic.equals(WHEEL_SPEED_CHARACTERISTIC)
                || characteristic.equals(STATUS_CHARACTERISTIC)) {
            if (value.length == 2) {
                int v1 = value[0] & 0xFF;
                int v2 = (value[1]&0xFF)*256;
                power = (int) ((v1+v2) / 10.0f);
            }
        } else if (characteristic.equals(EXTRA_DATA_CHARACTERISTIC)) {
            if (value.length == 4) {
                final byte b0 = value[0];
                final byte b1 = value[1];
                final byte b2 = value[2];
                final byte b3 = value[3];
            }
        } else if (characteristic.equals(INCLINE_BUTTON_CHARACTERISTIC)) {
            // Byte 0 is a tick count, and when it is zero bytes 4 and 5 carry the large and small
            // button presses. Each branch clamps mLevelOffset so that baseLevel plus the offset
            // stays within mMinLevel and mMaxLevel.
            if (value.length == 6) {
                int ticks = value[0] & 0xFF;
                // baseLevel is the level the current target slope maps to, and mLevelOffset is
                // applied on top of it.
                int baseLevel = slopeToLevel(mTargetSlope, (int) mMinLevel, (int) mMaxLevel);
                if (ticks > 0) {
                    float offset = mLevelOffset;
                    if (ticks > 128) {
                        // values above 128 are negative steps
                        ticks = -(255 - ticks);
                        // For a byte of 253, ticks becomes -(255 - 253) = -2 before this clamp
                        // check.
                        if (baseLevel + offset + ticks < mMinLevel) {
                            mLevelOffset = mMinLevel - baseLevel;
                        } else {
                            mLevelOffset = offset + ticks;
                        }
                    } else {
                        if (baseLevel + offset + ticks > mMaxLevel) {
                            mLevelOffset = mMaxLevel - baseLevel;
                        } else {
                            mLevelOffset = offset + (ticks - 1);
                        }
                    }
                } else {
                    // bigStep keeps the large button's step of plus or minus 3, so that step is
                    // reported when no small button is pressed.
                    int bigStep = 0;
                    int bigButton = value[4] & 0xFF;
                    if (bigButton > 0) {
                        float offset = mLevelOffset;
                        if (bigButton > 128) {
                            if (baseLevel + offset - 3 < mMinLevel) {
                                mLevelOffset = mMinLevel - baseLevel;
                            } else {
                                mLevelOffset = offset - 3;
                            }
                            bigStep = -3;
                        } else {
                            if (baseLevel + offset + 3 > mMaxLevel) {
                                mLevelOffset = mMaxLevel - baseLevel;
                            } else {
                                mLevelOffset = offset + 3;
                            }
                            bigStep = 3;
                        }
                    }
                    // A small button press sets the reported ticks to plus or minus 1, even when
                    // the large button has already moved the offset in this same packet.
                    int smallButton = value[5] & 0xFF;
                    if (smallButton > 0) {
                        float offset = mLevelOffset;
                        if (smallButton > 128) {
                            if (baseLevel + offset - 1 < mMinLevel) {
                                mLevelOffset = mMinLevel - baseLevel;
                            } else {
                                mLevelOffset = offset - 1;
                            }
                            ticks = -1;
                        } else {
                            if (baseLevel + offset + 1 > mMaxLevel) {
                                mLevelOffset = mMaxLevel - baseLevel;
                            } else {
                                mLevelOffset = offset + 1;
                            }
                            ticks = 1;
                        }
                    } else {
                        ticks = bigStep;
                    }
                }
                // Only a nonzero step is reported. In BRAKE mode the level is also forced through
                // updateLevelFromSlope, which writes it unless offsetChanged is set.
                if (ticks != 0) {
                    if (mDeviceMode == Equipment2.DeviceMode.BRAKE) {
                        updateLevelFromSlope(true);
                    }
                    onEquipmentChangedFeatureData(Equipment2.FeatureType.FEATURE_TICKS, ticks);
                }
            }
        } else if (characteristic.equals(HEART_RATE_MEASUREMENT)) {
            if (value.length < 2) {
                return;
            }
            // An even first byte selects an 8-bit heart rate in byte 1, and an odd one selects 16
            // bits little-endian in bytes 1 and 2; flags 1 with bytes 64 and 0 give 64.
            if ((value[0] & 0xFF) % 2 == 0) {
                heartRate = (value[1] & 0xFF);
            } else if (value.length >= 3) {
                heartRate = (value[1] & 0xFF) + (value[2] & 0xFF)*256;
            }
        } else if (characteristic.equals(POWER_RANGE_CHARACTERISTIC)) {
            if (value.length == 0) {
                return;
            }
            // mIsInPowerRange is true only when the first byte is 0.
            if ((value[0] & 0xFF) == 0) {
                mIsInPowerRange = true;
            } else {
                mIsInPowerRange = false;
            }
        }
    }

    @Override
    public final void onDescriptorWrite(UUID descriptor, boolean status) {
        Objects.toString(descriptor);
        // A successful write reported for AUTH_RESPONSE_CHARACTERISTIC marks the equipment
        // connected and starts the level-range read, whose result arrives in
        // onCharacteristicChanged.
        if (descriptor.equals(AUTH_RESPONSE_CHARACTERISTIC) && status) {
            super.onEquipmentConnected();
            // read the level range once authenticated
            BluetoothGattService service = bleHelper.gattService;
            BluetoothGattCharacteristic characteristic = service != null
                    ? service.getCharacteristic(LEVEL_CHARACTERISTIC) : null;
            if (characteristic != null) {
                BluetoothGattDescriptor descriptor1 = characteristic.getDescriptor(CLIENT_CONFIG_DESCRIPTOR);
                if (descriptor1 != null) {
                    BluetoothGatt gatt = bleHelper.gatt;
                    if (gatt != null) {
                        gatt.readDescriptor(descriptor1);
                    }
                }
            }
        }
    }

    @Override
    public final float getSlopeWithOffset() {
        // The slope is derived from mTargetLevel, which updateLevelFromSlope sets to the base
        // level plus mLevelOffset, so the result reflects the offset.
        return super.levelToSlope(mTargetLevel, (int) mMinLevel, (int) mMaxLevel);
    }

    @Override
    public final void increaseInclineOffset() {
        // Take base level 5, min 0 and max 10. With an offset of 4, the new level of 10 fits and
        // the superclass step runs, but with an offset of 5 the new level would be 11 and nothing
        // runs. If the new level is still below mMinLevel, the offset is raised so that the level
        // equals mMinLevel.
        int currentLevel = super.slopeToLevel(mTargetSlope, (int) mMinLevel, (int) mMaxLevel);
        float newLevel = currentLevel + mLevelOffset + 1;
        if (newLevel <= mMaxLevel) {
            super.increaseInclineOffset();
        }
        if (newLevel < mMinLevel) {
            mLevelOffset = mMinLevel - currentLevel;
        }
        // Setting offsetChanged makes updateLevelFromSlope skip its next level write.
        offsetChanged = true;
    }

    @Override
    public final void decreaseInclineOffset() {
        // One step down is applied only while the result stays at or above mMinLevel. If the level
        // still lies above mMaxLevel, the offset is first clamped so the level equals mMaxLevel
        // and then stepped down once more.
        int currentLevel = super.slopeToLevel(mTargetSlope, (int) mMinLevel, (int) mMaxLevel);
        float newLevel = currentLevel + mLevelOffset - 1;
        if (newLevel >= mMinLevel) {
            super.decreaseInclineOffset();
        }
        if (newLevel > mMaxLevel) {
            mLevelOffset = mMaxLevel - currentLevel;
            super.decreaseInclineOffset();
        }
        offsetChanged = true;
    }

    @Override
    public final void onTrainingStopped() {
        super.onTrainingStopped();
        // A zero speed is sent through receive, which on a bike writes zero to the wheel speed
        // characteristic.
        receive(Equipment2.FeatureType.FEATURE_SPEED, 0);
    }

    @Override
    public final void readyToStart() {
        // Resets the per-session state: distance, the start latch used by updateEquipment, the
        // level offset and the target slope.
        distance = 0;
        stopped = false;
        mLevelOffset = 0;
        mTargetSlope = 0;
    }

    @Override
    public final void startTraining() {

    }

    @Override
    public final void stop() {

    }

    @Override
    public final void resume() {

    }

    @Override
    public final void setPowerTarget(float power) {
        // The power is clamped to the device range and then written little-endian: 300 gives lsb
        // 300 % 256 = 44 and msb (300 - 44) / 256 = 1.
        if (power > mMaxPower) {
            power = mMaxPower;
        }
        if (power < mMinPower) {
            power = mMinPower;
        }
        mTargetPower = power;
        int value = (int) (power % 256f);
        byte lsb = (byte) value;
        value = (int) ((mTargetPower - (lsb & 0xFF)) / 256f);
        byte msb = (byte) (value);
        bleHelper.selectWriteCharacteristic(POWER_TARGET_CHARACTERISTIC);
        bleHelper.writePacket(new byte[]{lsb, msb});
    }

    @Override
    public final void setLevel(float level) {
        // The bounds are cast to int while clamping, so fractional range values are truncated, and
        // the level is then written as a single byte.
        if (level > mMaxLevel) {
            level = (int) mMaxLevel;
        }
        if (level < mMinLevel) {
            level = (int) mMinLevel;
        }
        mTargetLevel = level;
        byte buf = (byte) (int) mTargetLevel;
        bleHelper.selectWriteCharacteristic(LEVEL_CHARACTERISTIC);
        bleHelper.writePacket(new byte[]{buf});
    }

    @Override
    public final void onEquipmentDisconnected() {
        super.onEquipmentDisconnected();
        // Cancelling here stops the periodic reports once the link drops, while the scheduler
        // itself stays alive until onRemove.
        if (updateFuture != null) {
            updateFuture.cancel(true);
            updateFuture = null;
        }
    }

    @Override
    public final void disconnect() {
        super.disconnect();
        if (updateFuture != null) {
            updateFuture.cancel(true);
            updateFuture = null;
        }
    }

    @Override
    public final void onRemove() {
        super.onRemove();
        // After shutdown, any later attempt to schedule on this scheduler is rejected, and by
        // default the existing periodic task does not run again.
        scheduler.shutdown();
    }

    @Override
    public final void receive(Equipment2.FeatureType type, float data) {
        super.receive(type, data);
        // A slope change rewrites the level. On a bike, a speed change is sent as tenths in two
        // little-endian bytes, so 30 becomes 300, giving lsb 44 and msb 1.
        if (type == Equipment2.FeatureType.FEATURE_SLOPE) {
            updateLevelFromSlope(false);
        } else if (type == Equipment2.FeatureType.FEATURE_SPEED) {
            if (mType == Equipment2.EquipmentType2.TYPE_BIKE) {
                bleHelper.selectWriteCharacteristic(WHEEL_SPEED_CHARACTERISTIC);
                data *= 10;
                float value = data % 256f;
                byte lsb = (byte) value;
                value = (data - value) / 256f;
                byte msb = (byte) (value);
                bleHelper.writePacket(new byte[]{lsb, msb});
            }
        }
    }

    public final void updateLevelFromSlope(boolean force) {
        // A level is written only when the slope has changed since the last write or when force is
        // set; the new level is slopeToLevel(slope) + mLevelOffset, clamped to the device range.
        if (mTargetSlope != mLastTargetSlope || force) {
            if (!offsetChanged) {
                mTargetLevel = slopeToLevel(mTargetSlope, (int)mMinLevel, (int) mMaxLevel) + mLevelOffset;
                if (mTargetLevel > mMaxLevel) {
                    mTargetLevel = mMaxLevel;
                }
                if (mTargetLevel < mMinLevel) {
                    mTargetLevel = mMinLevel;
                }
                byte buf = (byte) (int) mTargetLevel;
                bleHelper.selectWriteCharacteristic(LEVEL_CHARACTERISTIC);
                bleHelper.writePacket(new byte[]{buf});
                // mLastTargetSlope moves only after a write, so a call skipped because of
                // offsetChanged leaves the slope still different and the next call writes it.
                mLastTargetSlope = mTargetSlope;
            } else {
                offsetChanged = false;
            }
        }
    }
}
