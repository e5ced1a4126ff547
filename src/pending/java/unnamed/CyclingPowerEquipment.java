/*
 * Works with a sensor through the standard Bluetooth cycling power, cycling speed and cadence, and
 * heart rate services. Data passed to onCharacteristicWrite is decoded into the power, speed,
 * cadence and heart rate fields. Once services are discovered, an EquipmentUpdateTask runs every
 * second on a one-thread scheduler. publishEquipmentUpdate adds up distance, sets the stale-power
 * flag and passes the latest values to onEquipmentUpdate. After the speed sensor has sent wheel or
 * crank data, the matching fields in power packets are ignored. Connection loss, disconnect and
 * removal all cancel the periodic task, and only removal also shuts the scheduler down.
 */
package unnamed;

import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.jalrilia.equipment.model.EquipmentType2;

import j$.util.Objects;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class CyclingPowerEquipment extends BleEquipmentController {
    public final UUID cyclingPowerService = UUID.fromString("00001818-0000-1000-8000-00805F9B34FB");
    public final UUID cyclingPowerMeasurement = UUID.fromString("00002A63-0000-1000-8000-00805F9B34FB");
    public final UUID cyclingSpeedService = UUID.fromString("00001816-0000-1000-8000-00805F9B34FB");
    public final UUID cyclingSpeedMeasurement = UUID.fromString("00002A5B-0000-1000-8000-00805F9B34FB");
    public final UUID heartRateService = UUID.fromString("0000180D-0000-1000-8000-00805F9B34FB");
    public final UUID heartRateMeasurement = UUID.fromString("00002A37-0000-1000-8000-00805F9B34FB");
    /**
     * Whole seconds, from nanoTime, of the last publish that saw positive power; -1 until that
     * happens.
     */
    public long lastPowerTime = -1;
    /**
     * Null when nothing is scheduled, so cancelUpdateTask can be called more than once.
     */
    public ScheduledFuture updateTask;
    /**
     * After onRemove shuts this down, scheduleAtFixedRate will throw RejectedExecutionException.
     */
    public final ScheduledExecutorService scheduler2 = Executors.newScheduledThreadPool(1);

    @Override
    public final void onConnectionLost() {
        this.cancelUpdateTask();
        super.onConnectionLost();
    }

    @Override
    public final void disconnect() {
        this.cancelUpdateTask();
        super.disconnect();
    }

    @Override
    public final void onRemove() {
        this.cancelUpdateTask();
        this.scheduler2.shutdownNow();
        super.onRemove();
    }

    public CyclingPowerEquipment(Context context, String str) {
        super(context, str);
    }

    /**
     * Set by the first speed-sensor wheel or crank record and never cleared in this class. From
     * then on, power packets no longer feed speed or cadence.
     */
    public boolean wheelDataSeen;
    public boolean crankDataSeen;

    public int power;
    public int heartRate;
    /**
     * Speed and cadence are set to -1 when a record has no positive time delta.
     */
    public float speed;
    public int cadence;

    public int distance;
    /**
     * The fraction of a unit not yet added to distance.
     */
    private float distanceRemainder;

    /**
     * Previous cumulative counters and event times used to form deltas; they start at 0, so the
     * first record's delta counts from zero.
     */
    public int lastWheelRevs;
    public int lastWheelTime;
    public int lastCrankRevs;
    public int lastCrankTime;

    @Override
    public final void readyToStart() {
        // Only distance is reset; speed, cadence and the counters keep their values.
        this.distance = 0;
        this.distanceRemainder = 0;
    }

    @Override
    public final void onServicesDiscovered(List<BluetoothGattService> serviceList) {
        super.onServicesDiscovered(serviceList);
        BleManager bleHelper = this.bleHelper;
        bleHelper.enableNotifications(this.cyclingPowerService, true);
        bleHelper.selectWriteCharacteristic(this.cyclingPowerMeasurement);
        bleHelper.enableNotifications(this.cyclingSpeedService, true);
        bleHelper.selectWriteCharacteristic(this.cyclingSpeedMeasurement);
        bleHelper.enableNotifications(this.heartRateService, true);
        bleHelper.selectWriteCharacteristic(this.heartRateMeasurement);
        Runnable task = new EquipmentUpdateTask(this);
        // Runs first with no delay and then every second after that.
        this.updateTask = this.scheduler2.scheduleAtFixedRate(task, 0, 1, TimeUnit.SECONDS);

    }

    public final void cancelUpdateTask() {
        Objects.toString(this.updateTask);
        Future future = this.updateTask;
        if (future != null) {
            // true interrupts the task if it is currently running.
            future.cancel(true);
            this.updateTask = null;
        }
    }

    @Override
    public final void onCharacteristicWrite(UUID uuid, byte[] data) {
        int wheelTime;
        boolean equals = this.cyclingSpeedMeasurement.equals(uuid);
        if (equals) {
            if (data.length < 1) {
                return;
            }
            // Cycling speed and cadence flags: bit 0 means wheel data is present and bit 1 means
            // crank data is present.
            int flags = data[0];
            String hex = "";
            for (int index = 0; index < data.length; index++) {
                StringBuilder builder = SessionData2.a(hex);
                builder.append(Integer.toHexString(data[index]));
                builder.append(" ");
                hex = builder.toString();
            }
            // index of the last byte consumed so far
            int offset = 0;
            if ((flags & 1) == 1) {
                if (data.length < 7) {
                    return;
                }
                if (!this.wheelDataSeen) {
                    this.wheelDataSeen = true;
                }
                // Bytes 1 to 4 hold the cumulative wheel revolutions, little-endian; bytes 5 and 6
                // hold the last event time in 1/1024 s.
                int wheelRevs = ((data[4] & 255) * 16777216) + ((data[3] & 255) * 65536) + ((data[2] & 255) * 256) + (data[1] & 255);
                wheelTime = ((data[6] & 255) * 256) + (data[5] & 255);
                int timeDelta = wheelTime - this.lastWheelTime;
                if (timeDelta > 0) {
                    // Example: circumference 2100, 2 revolutions and delta 1024 give 2100 * 2 *
                    // 1024 / 1000 / 1024 * 3.6 = 15.12.
                    this.speed = (float) (((double) ((((float) ((this.mWheelCircumference * (wheelRevs - this.lastWheelRevs)) * 1024)) / 1000.0f) / ((float) timeDelta)))
                            * 3.6d);
                } else {
                    // A repeated event time, or one that has wrapped past 65535, gives a
                    // non-positive delta.
                    this.speed = -1.0f;
                }
                this.lastWheelRevs = wheelRevs;
                this.lastWheelTime = wheelTime;
                // Crank data begins right after the six wheel bytes.
                offset = 6;
            }
            if ((flags & 2) == 2) {
                // Needs bytes up to offset + 4: 11 bytes with wheel data and 5 without.
                if (data.length < offset + 5) {
                    return;
                }
                if (!this.crankDataSeen) {
                    this.crankDataSeen = true;
                }
                int revsIndex = offset + 1;
                int crankRevs = ((data[offset + 2] & 255) * 256) + (data[revsIndex] & 255);
                int timeIndex = offset + 3;
                int crankTime = ((data[offset + 4] & 255) * 256) + (data[timeIndex] & 255);
                int timeDelta = crankTime - this.lastCrankTime;
                if (timeDelta > 0) {
                    // 61440 is 60 * 1024, which turns revolutions per 1/1024 s into revolutions
                    // per minute; 1 revolution over a delta of 1024 gives 60.
                    this.cadence = ((crankRevs - this.lastCrankRevs) * 61440) / timeDelta;
                } else {
                    this.cadence = -1;
                }
                this.lastCrankRevs = crankRevs;
                this.lastCrankTime = crankTime;
            }
        } else if (this.cyclingPowerMeasurement.equals(uuid)) {
            if (data.length < 4) {
                return;
            }
            String hex = "";
            for (int index = 0; index < data.length; index++) {
                StringBuilder builder = SessionData2.a(hex);
                builder.append(Integer.toHexString(data[index]));
                builder.append(" ");
                hex = builder.toString();
            }
            // data[0] becomes the high byte, so 256 tests its bit 0 and 8192 tests its bit 5.
            int flags = (data[0] * 256) + data[1];
            // Bytes 2 and 3 hold the power value, little-endian.
            this.power = ((data[3] & 255) * 256) + (data[2] & 255);
            // index of the last byte consumed so far
            int offset = 3;
            // 256 skips one optional byte and 1024 skips two optional bytes before the revolution
            // fields.
            if ((flags & 256) == 256) {
                offset++;
            }
            if ((flags & 1024) == 1024) {
                offset += 2;
            }
            // Wheel data here uses event times in 1/2048 s, hence 2048 in the speed formula. With
            // no optional bytes it needs 10 bytes.
            if ((flags & 4096) == 4096 && !this.wheelDataSeen) {
                if (data.length < offset + 7) {
                    return;
                }
                int wheelRevs = ((data[offset + 3] & 255) * 65536) + ((data[offset + 4] & 255) * 16777216) + ((data[offset + 2] & 255) * 256) + (data[offset + 1] & 255);
                int timeIndex = offset + 6;
                int eventTime = ((data[timeIndex] & 255) * 256) + (data[offset + 5] & 255);
                int timeDelta = eventTime - this.lastWheelTime;
                if (timeDelta > 0) {
                    this.speed = (float) (((double) ((((float) ((this.mWheelCircumference * (wheelRevs - this.lastWheelRevs)) * 2048)) / 1000.0f) / ((float) timeDelta)))
                            * 3.6d);
                } else {
                    this.speed = -1.0f;
                }
                this.lastWheelRevs = wheelRevs;
                this.lastWheelTime = eventTime;
                // Moves offset to the last wheel byte so that crank data is read after it.
                offset = timeIndex;
            }
            if ((flags & 8192) == 8192 && !this.crankDataSeen) {
                if (data.length < offset + 5) {
                    return;
                }
                int crankRevs = ((data[offset + 2] & 255) * 256) + (data[offset + 1] & 255);
                int timeIndex = offset + 3;
                int crankTime = ((data[offset + 4] & 255) * 256) + (data[timeIndex] & 255);
                int timeDelta = crankTime - this.lastCrankTime;
                if (timeDelta > 0) {
                    this.cadence = ((crankRevs - this.lastCrankRevs) * 61440) / timeDelta;
                } else {
                    this.cadence = -1;
                }
                this.lastCrankRevs = crankRevs;
                this.lastCrankTime = crankTime;
            }
        } else if (this.heartRateMeasurement.equals(uuid)) {
            String hex = "";
            for (int index = 0; index < data.length; index++) {
                StringBuilder builder = SessionData2.a(hex);
                builder.append(Integer.toHexString(data[index]));
                builder.append(" ");
                hex = builder.toString();
            }
            if (data.length >= 2) {
                // Bit 0 of the flags byte chooses a two-byte heart rate value; otherwise byte 1 is
                // used as the value.
                if ((data[0] & 1) == 1) {
                    if (data.length >= 3) {
                        this.heartRate = ((((data[2] & 255) * 256) + data[1]) & 255);
                    }
                } else {
                    this.heartRate = data[1] & 255;
                }
            }
        }
    }

    public final void publishEquipmentUpdate() {
        // Integer division truncates to whole seconds.
        long seconds = System.nanoTime() / 1000000000;
        this.isStaleBikePower = false;
        int currentPower = this.power;
        if (currentPower > 0) {
            this.lastPowerTime = seconds;
        }
        else if (seconds >= this.lastPowerTime && this.mType != EquipmentType2.TYPE_TREADMILL) {
            this.isStaleBikePower = true;
        }
        float currentSpeed = this.speed;
        if (currentSpeed > 0) {
            // Adds speed/3.6 per call; the fraction is carried to the next call.
            float metres = this.distanceRemainder + (currentSpeed / 3.6f);
            // Example: speed 10 gives 2.78 per call, so 2 is added and 0.78 is carried; the next
            // call gives 3.56, so 3 is added.
            this.distance += (int) metres;
            this.distanceRemainder = metres - (int) metres;
        }
        // Power is narrowed to a short; -1 is passed for the first and third values.
        super.onEquipmentUpdate((short) -1, this.distance, -1.0f, this.heartRate, this.cadence, currentSpeed, (short) currentPower);
    }

}
