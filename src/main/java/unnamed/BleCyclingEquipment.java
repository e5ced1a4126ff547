/*
 * Drives a cycling device over Bluetooth LE. Once services are discovered, it turns on
 * notifications for the cycling power service and schedules an EquipmentUpdateRunnable once a
 * second on its own single-thread executor. Packets for the cycling power characteristic that
 * reach onCharacteristicWrite fill the power, speed and cadence fields. updateEquipment moves the
 * odometer forward from speed and hands the current values to onEquipmentUpdate. receive turns a
 * new slope target into a level from 1 to 10 and writes it to the device, and onRemove cancels the
 * repeating task and shuts the executor down.
 */
package unnamed;

import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.jalrilia.equipment.Equipment2;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class BleCyclingEquipment extends BleEquipmentController {
    public float speed;
    public int cadence;
    public int power;
    public int odometer;
    public float odometerFraction;
    /**
     * Revolution count and event time saved from the previous 4096-flag block; the next speed
     * comes from the change since these.
     */
    public int lastCrankRevs;
    public int lastCrankTime;
    /**
     * Revolution count and event time saved from the previous 8192-flag block, used the same way
     * for cadence.
     */
    public int lastWheelRevTime;
    public int lastWheelTime;
    public ScheduledFuture updateTask;
    public final UUID CYCLING_POWER_SERVICE = UUID.fromString("00001818-0000-1000-8000-00805F9B34FB");
    public final UUID CYCLING_POWER_UUID = UUID.fromString("00002A63-0000-1000-8000-00805F9B34FB");
    /**
     * The second, on the System.nanoTime clock, of the last tick with positive power; -1 until
     * then.
     */
    public long lastImportantPowerTime = -1;
    public final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

    public BleCyclingEquipment(Context context, String str) {
        super(context, str);
    }

    @Override
    public final void onServicesDiscovered(List<BluetoothGattService> list) {
        super.onServicesDiscovered(list);
        this.bleHelper.enableNotifications(CYCLING_POWER_SERVICE, true);
        this.bleHelper.selectWriteCharacteristic(CYCLING_POWER_UUID);
        // A new discovery replaces any earlier task, so only one updater runs; cancel(false) lets
        // a tick already running finish.
        if (this.updateTask != null) {
            this.updateTask.cancel(false);
        }
        this.updateTask = this.executor.scheduleAtFixedRate(new EquipmentUpdateRunnable(this), 0, 1, TimeUnit.SECONDS);
    }

    @Override
    public final void onRemove() {
        Future scheduledFuture = this.updateTask;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
            this.updateTask = null;
        }
        // A shut-down executor rejects new work, so a later onServicesDiscovered on this object
        // could not schedule the updater again.
        this.executor.shutdown();
        super.onRemove();
    }

    @Override
    public final void readyToStart() {
        this.odometer = 0;
        this.odometerFraction = 0f;
    }

    @Override
    public final void receive(Equipment2.FeatureType featureType, float value) {
        super.receive(featureType, value);
        if (featureType == Equipment2.FeatureType.FEATURE_SLOPE) {
            float targetSlope = this.mTargetSlope;
            // A packet is written only when the target differs from mLastTargetSlope. The level is
            // clamped to 1..10, so a computed 14 is sent as 10. The six-byte packet is a fixed
            // five-byte prefix followed by the level byte.
            if (targetSlope != this.mLastTargetSlope) {
                int slopeToLevel = slopeToLevel(targetSlope, 1, 10);
                if (slopeToLevel < 1) {
                    slopeToLevel = 1;
                }
                if (slopeToLevel > 10) {
                    slopeToLevel = 10;
                }
                this.bleHelper.selectWriteCharacteristic(CYCLING_POWER_UUID);
                this.bleHelper.writePacket(new byte[]{76, 69, 86, 69, 76, (byte) slopeToLevel});
            }
        }
    }

    public final void updateEquipment() {
        long seconds = System.nanoTime() / 1000000000;
        this.isStaleBikePower = false;
        int currentPower = this.power;
        // A positive reading records the current second; otherwise power is marked stale unless
        // the device type is treadmill.
        if (currentPower > 0) {
            this.lastImportantPowerTime = seconds;
        } else if (seconds >= this.lastImportantPowerTime && this.mType != Equipment2.EquipmentType2.TYPE_TREADMILL) {
            this.isStaleBikePower = true;
        }
        float currentSpeed = this.speed;
        if (currentSpeed > 0.0f) {
            // km/h divided by 3.6 gives metres per second, added once per one-second tick. The
            // fraction is carried over to the next tick.
            float total = this.odometer + this.odometerFraction + (currentSpeed / 3.6f);
            // Example: odometer 10, fraction 0.5 and speed 9 give 10 + 0.5 + 2.5 = 13.0, so the
            // odometer becomes 13 and the fraction 0.
            this.odometer = (int) total;
            this.odometerFraction = total - this.odometer;
        }
        super.onEquipmentUpdate((short) -1, this.odometer, -1.0f, 0, this.cadence, currentSpeed, (short) currentPower);
    }

    @Override
    public final void onCharacteristicWrite(UUID uuid, byte[] bArr) {
        if (CYCLING_POWER_UUID.equals(uuid) && bArr.length >= 2) {
            String hexDump = "";
            for (int i = 0; i < bArr.length; i++) {
                StringBuilder builder = SessionData2.newBuilder(hexDump);
                builder.append(Integer.toHexString(bArr[i]));
                builder.append(" ");
                hexDump = builder.toString();
            }
            // Byte 0 is taken as the high byte of the flags and byte 1 as the low byte; power is
            // little-endian in bytes 2 and 3.
            int flags = (bArr[0] * 256) + bArr[1];
            this.power = ((bArr[3] & 255) * 256) + (bArr[2] & 255);
            // offset points at the last byte consumed: 3 after power, or 4 when flag 256 adds a
            // byte, plus 2 more when flag 1024 is set. Each later block reads from offset + 1.
            int offset;
            if ((flags & 256) == 256) {
                offset = 4;
            } else {
                offset = 3;
            }
            if ((flags & 1024) == 1024) {
                offset += 2;
            }
            // The block holds a four-byte little-endian revolution count at offset + 1..4 and a
            // two-byte event time at offset + 5..6; offset ends on the last of these.
            if ((flags & 4096) == 4096) {
                int highBytes = (bArr[offset + 4] & 255) * 16777216;
                int upperBytes = ((bArr[offset + 3] & 255) * 65536) + highBytes;
                int revolutions = ((bArr[offset + 2] & 255) * 256) + upperBytes + (bArr[offset + 1] & 255);
                int timeIndex = offset + 6;
                int timeHigh = (bArr[timeIndex] & 255) * 256;
                offset += 5;
                int eventTime = timeHigh + (bArr[offset] & 255);
                int elapsed = eventTime - this.lastCrankTime;
                // A gap that is zero or negative, such as a repeated event time or a 16-bit time
                // that wrapped past 65535, gives -1 instead of a speed.
                if (elapsed > 0) {
                    this.speed = (float) ((revolutions - this.lastCrankRevs) * 2048 * this.mWheelCircumference * 1000.0f / elapsed * 3.6d);
                } else {
                    this.speed = -1.0f;
                }
                this.lastCrankRevs = revolutions;
                this.lastCrankTime = eventTime;
                offset = timeIndex;
            }
            // The revolution delta times 61440, divided by the elapsed ticks, gives cadence. For
            // example, 2 revolutions over 2048 ticks is 2 * 61440 / 2048 = 60 with integer
            // division.
            if ((flags & 8192) == 8192) {
                int revolutions = ((bArr[offset + 2] & 255) * 256) + (bArr[offset + 1] & 255);
                int eventTime = ((bArr[offset + 4] & 255) * 256) + (bArr[offset + 3] & 255);
                int elapsed = eventTime - this.lastWheelTime;
                if (elapsed > 0) {
                    this.cadence = ((revolutions - this.lastWheelRevTime) * 61440) / elapsed;
                } else {
                    this.cadence = -1;
                }
                this.lastWheelRevTime = revolutions;
                this.lastWheelTime = eventTime;
            }
        }
    }
}
