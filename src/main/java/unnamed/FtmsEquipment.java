/*
 * Drives a Bluetooth LE fitness machine on top of BleEquipmentController. connect scans for the
 * fitness machine service, and onServicesDiscovered subscribes to notifications, writes to the
 * control point, queues characteristic reads and starts a one-second polling task.
 * onCharacteristicRead turns the read results into the level range and feature flags, and these
 * shape the resistance and power commands written to the control point. updateEquipmentData turns
 * the stored speed, cadence and power fields into a stale flag, an accumulated distance and rowing
 * stall detection, then reports them to the base class. shutdown, disconnect and onRemove all
 * cancel the polling task, but only onRemove also stops its executor.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.jalrilia.equipment.Equipment2.DeviceMode;
import com.jalrilia.equipment.Equipment2.EquipmentType2;
import com.jalrilia.equipment.Equipment2.FeatureType;

import java.util.Objects;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class FtmsEquipment extends BleEquipmentController {
    public float speed;
    public boolean isPaused;
    public int cadence;
    public int power;
    public float reservedValue;
    public float trackResistance;
    public float distance;
    /**
     * Handle of the repeating poll. It is replaced on each service discovery and set back to null
     * by shutdown, disconnect and onRemove.
     */
    public ScheduledFuture pollingTask;
    public final UUID manufacturerNameUuid = UUID.fromString("00002A29-0000-1000-8000-00805F9B34FB");
    public final UUID modelNumberUuid = UUID.fromString("00002A24-0000-1000-8000-00805F9B34FB");
    public final UUID rowerDataUuid = UUID.fromString("00002AD1-0000-1000-8000-00805F9B34FB");
    public final UUID indoorBikeDataUuid = UUID.fromString("00002AD2-0000-1000-8000-00805F9B34FB");
    public final UUID treadmillDataUuid = UUID.fromString("00002ACD-0000-1000-8000-00805F9B34FB");
    public final UUID fitnessFeatureUuid = UUID.fromString("00002ACC-0000-1000-8000-00805F9B34FB");
    public final UUID resistanceRangeUuid = UUID.fromString("00002AD4-0000-1000-8000-00805F9B34FB");
    public final UUID crossTrainerDataUuid = UUID.fromString("00002ACE-0000-1000-8000-00805F9B34FB");
    public final UUID controlPointUuid = UUID.fromString("00002AD9-0000-1000-8000-00805F9B34FB");
    public final UUID machineStatusUuid = UUID.fromString("00002ADA-0000-1000-8000-00805F9B34FB");
    public final UUID powerRangeUuid = UUID.fromString("00002AD5-0000-1000-8000-00805F9B34FB");
    public final UUID speedCadenceUuid = UUID.fromString("00002A53-0000-1000-8000-00805F9B34FB");
    public final UUID speedRangeUuid = UUID.fromString("00002AD6-0000-1000-8000-00805F9B34FB");
    public final byte stopOpCode = 7;
    public final byte pauseOpCode = 8;
    public final byte startOpCode = 1;
    public final byte errorResponseCode = -128;
    public final byte requestControlOpCode = 1;
    public final UUID fitnessMachineServiceUuid = UUID.fromString("00001826-0000-1000-8000-00805F9B34FB");
    public final UUID runningSpeedServiceUuid = UUID.fromString("00001814-0000-1000-8000-00805F9B34FB");
    public final UUID deviceInfoServiceUuid = UUID.fromString("0000180A-0000-1000-8000-00805F9B34FB");
    /**
     * Holds -1 until set. The rowing stall check forces it to 0, and both base-class update calls
     * pass it through.
     */
    public int cadenceRpm = -1;
    public float gradient = 0.0f;
    public float defaultResistance = 10.0f;
    public float targetResistance = 0.0f;
    /**
     * updateEquipmentData compares these two counts once per call to count idle ticks on a rowing
     * machine.
     */
    public int previousStrokeCount = 0;
    public int strokeCount = 0;
    public int idleTicks = 0;
    /**
     * Filled by onCharacteristicRead from speedRangeUuid and already divided by 10. While both are
     * still 0, setResistanceFromSlope always yields level 0.
     */
    public float minLevel = 0.0f;
    public float maxLevel = 0.0f;
    /**
     * A reading from System.nanoTime in seconds, taken at the last update with positive cadence,
     * or -1 before any such update.
     */
    public long lastMovementTime = -1L;
    /**
     * A single worker thread that runs every polling task. Only onRemove stops it.
     */
    public final ScheduledExecutorService pollingExecutor = Executors.newScheduledThreadPool(1);
    public boolean supportsResistance = false;
    public boolean supportsCadence = false;
    public boolean supportsSpeed = false;
    /**
     * Set when the fitness machine service lists speedRangeUuid. It gates the follow-up range read
     * in onCharacteristicRead.
     */
    public boolean hasControlPoint = false;
    /**
     * Switches setResistanceLevel to its two-byte form. It is set either by a range maximum above
     * 25.5 or by the control point write response in onCharacteristicWrite.
     */
    public boolean controlAcquired = false;
    /**
     * The last requested level before scaling, kept so onCharacteristicWrite can send it again
     * once control is acquired.
     */
    public float resistanceLevel = 0.0f;
    /**
     * The number of consecutive updates with an unchanged, non-zero stroke count after which
     * rowing speed and cadence are zeroed.
     */
    private static final int IDLE_THRESHOLD = 6;

    public FtmsEquipment(Context context, String str) {
        super(context, str);
    }

    @Override
    public final void shutdown() {
        super.shutdown();

        // Cancels the poll but leaves pollingExecutor running, so a later service discovery can
        // schedule a new task on it.
        if( pollingTask != null )
        {
            pollingTask.cancel(true);
            pollingTask = null;
        }
    }

    /**
     * Runs one measurement tick. The time comes from System.nanoTime, whose origin is arbitrary,
     * so it can only be compared with other readings from the same JVM. The tick then updates the
     * stale flag, distance and rowing stall state, and hands the values to the base class.
     */
    public final void updateEquipmentData()
    {
        // Current time in seconds
        long timestamp = System.nanoTime() / 1000000000;

        // Reset the stale power flag before checking for movement
        this.isStaleBikePower = false;

        int receivedCadence = this.cadence;
        EquipmentType2 equipmentType = this.mType;

        // Treadmills report no cadence, so forcing -1 keeps them out of both the movement
        // timestamp and the stale flag.
        if (equipmentType == EquipmentType2.TYPE_TREADMILL) {
            receivedCadence = -1;
        }

        // lastMovementTime is either -1 or an earlier reading, so the later timestamp test passes.
        // As a result, any non-treadmill tick with a cadence of 0 or below is marked stale.
        if (receivedCadence > 0) {
            this.lastMovementTime = timestamp;
        } else if (timestamp >= this.lastMovementTime && equipmentType != EquipmentType2.TYPE_TREADMILL) {
            this.isStaleBikePower = true;
        }

        // Accumulate distance from the current speed
        if(this.speed > 0.0f)
        {
            // Example: speed 18.0 adds 5.0 on each call. The sum restarts only in readyToStart.
            this.distance += (this.speed / 3.6f);
        }

        if (mType == EquipmentType2.TYPE_ROWING_MACHINE) {
            // A count of 0 means no strokes yet and resets the run. If strokeCount first reads 40
            // and then stays at 40 for six more calls, the sixth of those calls zeroes speed,
            // cadence and cadenceRpm, and every later unchanged call does so again.
            if (strokeCount != 0 && strokeCount == previousStrokeCount) {
                idleTicks++;
                if (idleTicks >= IDLE_THRESHOLD) {
                    cadenceRpm = 0;
                    speed = 0.0f;
                    cadence = 0;
                }
            } else {
                idleTicks = 0;
            }

            // Stored after the comparison, so the next call compares against this tick's count.
            previousStrokeCount = strokeCount;
        }

        // The two base-class calls take their arguments in different orders. Speed comes before
        // cadenceRpm for treadmills and after it otherwise, so keep both calls aligned when
        // editing them.
        if (equipmentType == EquipmentType2.TYPE_TREADMILL) {
            super.onTreadmillUpdate((short) -1, this.distance, this.trackResistance, this.power, this.speed, this.cadenceRpm);
        } else {
            super.onEquipmentUpdate((short) -1, this.distance, -1.0f, this.power, this.cadenceRpm, this.speed, (short) this.cadence);
        }
    }
    /**
     * Stores the level, then writes opcode 4 with the level times ten to the control point. Before
     * control is acquired a single byte is sent; after that, a low byte followed by a high byte.
     */
    public final void setResistanceLevel(float level) {
        this.resistanceLevel = level;
        BleManager bleHelper = this.bleHelper;
        // Without a BLE helper only the level is stored, and nothing is written.
        if (bleHelper != null) {
            bleHelper.selectWriteCharacteristic(this.controlPointUuid);
            float scaledLevel = level * 10.0f;
            AppLogger.logger.tag("EQUIPMENT_BLE_FTMS");
            AppLogger.logger.log("Try to send resistance level %s to the equipment.", scaledLevel);
            // The float is truncated when cast to a byte. Example: level 4.57 sends 45, and level
            // 30 is capped at 255, which is sent as 0xFF.
            byte[] command = {4, (byte) Math.min(scaledLevel, 255.0f)};
            if (this.controlAcquired) {
                float normalized = scaledLevel % 256.0f;
                // Example: level 30 scales to 300, giving a low byte of 44 and a high byte of 1,
                // so {4, 44, 1} is sent.
                float high = (scaledLevel - normalized) / 256.0f;
                command = new byte[]{4, (byte) Math.min(normalized, 255.0f), (byte) Math.min(high, 255.0f)};
            }
            bleHelper.writePacket(command);
        }
    }
    public final void setResistanceFromSlope(float slope) {
        float minLevel = this.minLevel;
        float maxLevel = this.maxLevel;
        // A linear map of slope onto the level range: slope -8.5 gives minLevel and slope 15 gives
        // maxLevel, clamped outside that span. Example: with min 0, max 20 and slope 3.25, the
        // result is (-11.75 × -20) / -23.5 + 20 = 10.
        setResistanceLevel(Math.max(minLevel, Math.min(((slope - 15.0f) * (minLevel - maxLevel) / -23.5f) + maxLevel, maxLevel)));
    }

    @Override
    public final void onRemove() {

        if( pollingTask != null )
        {
            pollingTask.cancel(true);
            pollingTask = null;
        }

        // After shutdownNow the executor rejects new tasks, so a later onServicesDiscovered on
        // this instance would throw RejectedExecutionException.
        pollingExecutor.shutdownNow();
        super.onRemove();
    }

    @Override
    public final void onTrainingStopped() {
        super.onTrainingStopped();
        // Only non-treadmill machines in BRAKE mode reset the stored track resistance to 5.0.
        if (this.mType != EquipmentType2.TYPE_TREADMILL && this.mDeviceMode == DeviceMode.BRAKE) {
            setTrackResistance(5.0f);
        }
    }

    @Override
    public final void readyToStart() {
        // Resets only the accumulated distance. Stroke counts, idle ticks and the movement time
        // carry over.
        this.distance = 0.0f;
    }

    @Override
    public void receive(FeatureType featureType, float level) {
        super.receive(featureType, level);

        if (featureType == FeatureType.FEATURE_SLOPE) {
            // Acts only when the slope target has changed, but it does not update
            // mLastTargetSlope, unlike setLevel.
            if (mTargetSlope != mLastTargetSlope) {
                setTrackResistance(mTargetSlope);
            }
        }
    }

    /**
     * Interpret the byte as an unsigned value
     */
    public final int setUnsignedPower(int value) {
        // If the value is positive,
        // then just return it.
        // If the value is negative, add 256
        // to get the unsigned value.
        if (value >= 0)
            power = value;
        else
            power = 256 + value;

        // Example: -56 gives 200. The result is also left in power, where the next
        // updateEquipmentData picks it up.
        return power;
    }



    @Override
    public void onServicesDiscovered(List<BluetoothGattService> list)
    {
        // The base class handles discovery first, before this class subscribes, writes or reads
        // anything.
        super.onServicesDiscovered(list);

        Iterator<BluetoothGattService> it = list.iterator();

        while(it.hasNext())
        {
            BluetoothGattService next = it.next();
            Objects.toString(next.getUuid());
            if (next.getUuid().equals(this.runningSpeedServiceUuid)) {
                for (BluetoothGattCharacteristic bluetoothGattCharacteristic : next.getCharacteristics()) {
                    if (bluetoothGattCharacteristic.getUuid().equals(this.speedCadenceUuid)) {
                        // Queues notify descriptors for the whole service, once for each
                        // characteristic that matches.
                        bleHelper.queueNotifyDescriptors(this.runningSpeedServiceUuid);
                    }
                }
            } else if (next.getUuid().equals(this.fitnessMachineServiceUuid)) {
                // Notifications are enabled and descriptors queued before the per-characteristic
                // writes and reads below.
                bleHelper.enableNotifications(this.fitnessMachineServiceUuid, true);
                bleHelper.queueNotifyDescriptors(this.fitnessMachineServiceUuid);
                Iterator<BluetoothGattCharacteristic> it2 = next.getCharacteristics().iterator();
                while (it2.hasNext()) {
                    BluetoothGattCharacteristic next2 = it2.next();
                    Objects.toString(next2.getUuid());
                    if (next2.getUuid().equals(this.controlPointUuid)) {
                        bleHelper.selectWriteCharacteristic(this.controlPointUuid);
                        // Writes a single zero byte. The device's reply reaches
                        // onCharacteristicWrite.
                        bleHelper.writePacket(new byte[]{0});
                    } else if (next2.getUuid().equals(this.fitnessFeatureUuid)) {
                        bleHelper.selectReadCharacteristic(this.fitnessFeatureUuid);
                        bleHelper.readSelectedCharacteristic();
                    } else if (next2.getUuid().equals(this.speedRangeUuid)) {
                        // Only records that the characteristic exists. Its read is deferred until
                        // the feature read reports cadence support, so this flag must be set in
                        // this loop before that read's result is handled.
                        this.hasControlPoint = true;
                    } else if (next2.getUuid().equals(this.resistanceRangeUuid)) {
                        bleHelper.selectReadCharacteristic(this.resistanceRangeUuid);
                        bleHelper.readSelectedCharacteristic();
                    } else if (next2.getUuid().equals(this.powerRangeUuid)) {
                        bleHelper.selectReadCharacteristic(this.powerRangeUuid);
                        bleHelper.readSelectedCharacteristic();
                    }
                }
            }
        }

        // Starts at once and repeats every second on pollingExecutor's thread, after the requests
        // above are queued. A reconnect discovers the services again, so the earlier task stops first.
        if( pollingTask != null )
        {
            // Passing true interrupts a poll that is running at that moment.
            pollingTask.cancel(true);
        }
        pollingTask = pollingExecutor.scheduleAtFixedRate( new EquipmentPollTask( this ), 0, 1, TimeUnit.SECONDS);

    }

    @Override
    public void onCharacteristicRead(UUID uuid, byte[] value)
    {
        Objects.toString(uuid);
        int length = value.length;

        if (this.speedRangeUuid.equals(uuid)) {
            if (value.length == 6) {
                // Two little-endian 16-bit values in tenths. Example: bytes 0x2C, 0x01 give 300,
                // which becomes a minLevel of 30.0.
                this.minLevel = ((value[1] & 255) * 256 + (value[0] & 255)) / 10.0f;
                this.maxLevel = ((value[3] & 255) * 256 + (value[2] & 255)) / 10.0f;
                // Above 25.5 the scaled level can exceed the single-byte limit of 255, so the
                // two-byte command form is switched on.
                if (this.maxLevel > 25.5f) {
                    this.controlAcquired = true;
                }
            } else if (value.length == 3) {
                // The 3-byte form holds one byte per bound, also in tenths. Results of any other
                // length leave the range unchanged.
                this.minLevel = (value[0] & 255) / 10.0f;
                this.maxLevel = (value[1] & 255) / 10.0f;
            }
        }
        if (this.fitnessFeatureUuid.equals(uuid) && value.length >= 8) {
            // Bytes 4 to 7 form a little-endian 32-bit mask. If byte 7 is 0x80 or more the int
            // goes negative, but the bit tests still work. Example: byte 4 = 0x05 sets bits 0 and
            // 2, so both speed and cadence are supported.
            int bitSet = (((value[4] & 255) + ((value[5] & 255) * 256)) + ((value[6] & 255) * 65536)) + ((value[7] & 255) * 16777216);
            this.supportsSpeed = ByteConversions.isBitSet(bitSet, 0);
            this.supportsCadence = ByteConversions.isBitSet(bitSet, 2);

            this.targetPowerSupported = ByteConversions.isBitSet(bitSet, 3);

            this.supportsResistance = ByteConversions.isBitSet(bitSet, 13);
            // The range read happens only when both cadence support and the speedRangeUuid
            // characteristic are present.
            if (this.supportsCadence && this.hasControlPoint) {
                bleHelper.selectReadCharacteristic(this.speedRangeUuid);
                bleHelper.readSelectedCharacteristic();
            }
        }
    }

    @Override
    public final void setLevel(float f)
    {
        super.setLevel( f );
        // Records the new target so that repeated calls with the same value skip the track
        // resistance update.
        if (f != mLastTargetSlope)
        {
            setTrackResistance( f );
            this.mLastTargetSlope = f;
        }
    }

    @Override
    public final void connect()
    {
        super.connect();

        // This string matches fitnessMachineServiceUuid, so the scan only finds devices that
        // advertise that service.
        bleHelper.startFilteredScan("00001826-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public final void disconnect()
    {
        super.disconnect();

        // Keeps pollingExecutor alive, unlike onRemove, so the next service discovery can schedule
        // polling again.
        if( pollingTask != null )
        {
            pollingTask.cancel(true);
            pollingTask = null;
        }

    }

    /**
     * Only logs and records the value, and nothing is written to the device here.
     * updateEquipmentData later passes it to onTreadmillUpdate.
     */
    public void setTrackResistance(float f) {
        AppLogger.logger.tag("EQUIPMENT_BLE_FTMS");
        AppLogger.logger.log("Try to send track resistance to %s", f);
        this.trackResistance = f;
    }

    @Override
    public void onCharacteristicWrite(UUID uuid, byte[] value)
    {
        if ((this.controlPointUuid.equals(uuid)) && (value.length >= 3)) {
            // Matches a control point reply of -128, 4, 3. The first byte equals
            // errorResponseCode, and the second is the opcode that setResistanceLevel sends.
            if ((value[0] == -128) && (value[1] == 4) && (value[2] == 3)) {
                this.controlAcquired = true;
                // Sends the stored level again, now in two-byte form.
                setResistanceLevel(this.resistanceLevel);
            }
        }
    }

    @Override
    public final void setPowerTarget(float f)
    {
        super.setPowerTarget( f );

        // The value is truncated to an int and written as opcode 5 with low and high bytes.
        // Example: 300.7 gives 300, so {5, 44, 1} is sent. Unlike setResistanceLevel, there is no
        // null check on bleHelper here.
        int intTargetPower = (int) f;
        int mod = intTargetPower % 256;
        int i2 = (intTargetPower - mod) / 256;

        bleHelper.selectWriteCharacteristic(this.controlPointUuid);
        bleHelper.writePacket(new byte[]{5, (byte) mod, (byte) i2});

    }

}
