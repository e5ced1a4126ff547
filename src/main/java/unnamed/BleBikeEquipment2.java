/*
 * Drives a bike trainer over Bluetooth LE. After service discovery it enables notifications and
 * starts a one-second tick on its own thread. Each tick turns the latest speed into a running
 * distance and reports distance, cadence, speed and power through onEquipmentUpdate. Speed,
 * cadence and power are set by onCharacteristicWrite for the data characteristic. Level, power
 * target and slope changes go out as 20-byte packets whose unused bytes are -1, each written after
 * the target characteristic is selected.
 */
package unnamed;

import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.jalrilia.equipment.Equipment2;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class BleBikeEquipment2 extends BleEquipmentController {

    public static final UUID serviceUuid;
    public static final UUID resistanceUuid;
    public static final UUID dataUuid;

    /**
     * Tick time in whole seconds when power was last above zero; -1 until the first such tick.
     */
    public long lastPowerTimeSec = -1L;
    /**
     * Single thread for the per-second tick; onRemove shuts it down for good, so scheduling on it
     * after removal is rejected.
     */
    public final ScheduledExecutorService scheduler9 = Executors.newScheduledThreadPool(1);

    /**
     * Kept so that a repeated service discovery cancels the old tick and only one tick runs.
     */
    public ScheduledFuture<?> tickTask;
    public float speed;
    public int cadence;
    public int power;
    public int distance;
    /**
     * Fraction of a metre not yet added to distance, carried between ticks so slow speeds still
     * add up.
     */
    private float distanceRemainder;

    public BleBikeEquipment2(Context context, String deviceMacAddress) {
        super(context, deviceMacAddress);
        context.getClass();
        deviceMacAddress.getClass();
    }

    /**
     * Enables notifications and makes the data characteristic the write target before the first
     * tick, which starts at once with no delay.
     */
    @Override
    public final void onServicesDiscovered(List<BluetoothGattService> gattServices) {
        gattServices.getClass();
        super.onServicesDiscovered(gattServices);
        BleManager ble = bleHelper;
        ble.enableNotifications(serviceUuid, true);
        ble.selectWriteCharacteristic(dataUuid);

        Runnable task = () -> {
            // Whole seconds from the monotonic clock; only differences between ticks matter.
            long currentTimeSec = System.nanoTime() / 1000000000L;
            // The stale flag is rebuilt each tick: it is cleared, then set only if power is not
            // positive, this second is not before the last powered one, and the type is not a
            // treadmill.
            isStaleBikePower = false;
            if(power > 0) {
                lastPowerTimeSec = currentTimeSec;
            } else {
                if (currentTimeSec >= lastPowerTimeSec) {
                    Equipment2.EquipmentType2 type = mType;
                    if(type != Equipment2.EquipmentType2.TYPE_TREADMILL) {
                        isStaleBikePower = true;
                    }
                }
            }

            // Calculate the distance over the last second
            if(speed > 0) {
                // Speed is in km/h, and dividing by 3.6 gives metres covered in this 1 s tick. The
                // fraction is carried to the next tick, so 20 km/h adds 5.55 m per tick over time.
                float metres = speed / 3.6F + distanceRemainder;
                // Truncation keeps the fraction: at 10 km/h the first tick has 2.78 m, adds 2 and
                // carries 0.78; the next has 3.56 m, adds 3 and carries 0.56.
                int whole = (int) metres;
                distanceRemainder = metres - whole;
                distance += whole;
            }
            // Sends -1 in the three slots not filled here; power is narrowed to short.
            super.onEquipmentUpdate((short) -1, distance, -1, -1, cadence, speed, (short) power);

        };
        // Cancels without interrupting, so a tick already running may finish; otherwise two ticks
        // would add distance twice each second.
        if (tickTask != null) {
            tickTask.cancel(false);
        }
        tickTask = scheduler9.scheduleAtFixedRate(task, 0L, 1L, TimeUnit.SECONDS);
    }

    /**
     * Stops the tick and the scheduler before the superclass cleans up, so no further tick is
     * started.
     */
    @Override
    public final void onRemove() {
        if (tickTask != null) {
            tickTask.cancel(true);
            tickTask = null;
        }
        scheduler9.shutdownNow();

        super.onRemove();
    }

    /**
     * Only distance is zeroed; speed, cadence, power and the carried fraction keep their values.
     */
    @Override
    public final void readyToStart() {
        distance = 0;
    }

    /**
     * Runs after the superclass has handled the value; only a slope that differs from the last
     * target sends a packet.
     */
    @Override
    public final void receive(Equipment2.FeatureType ft, float value) {
        ft.getClass();
        super.receive(ft, value);
        if(ft == Equipment2.FeatureType.FEATURE_SLOPE && mTargetSlope != mLastTargetSlope) {
            // Slope plus 200, times 100, split low byte first: a slope of 1.5 gives 20150, so 182
            // goes to index 11 and 78 to index 12.
            float f3 = 100.0f * (mTargetSlope +200.0f);
            int slopeü = (int)f3;
            byte b2 = (byte)(slopeü % 256);
            byte b3 = (byte)(slopeü / 256);
            // Wind resistance over 0.01, truncated to one byte at index 8; 0.5 gives 50.
            double f4 = mWindResistance / 0.01;
            byte b1 = (byte) (int) f4;
            byte[] data = {-1,-1,-1,-1,-1,-1,-1,-1,b1,-1,-1,b2,b3,-1,-1,-1,-1,-1,-1,-1};
            // Selected again because setDeviceMode or setPowerTarget may have left another
            // characteristic selected.
            bleHelper.selectWriteCharacteristic(dataUuid);
            bleHelper.writePacket(data);
        }
    }

    /**
     * The mode's ordinal picks the write target: 0 picks data and 1 picks resistance. Any other
     * ordinal goes to Unreachable.fail and selects nothing.
     */
    @Override
    public final void setDeviceMode(Equipment2.DeviceMode dm) {
        dm.getClass();
        super.setDeviceMode(dm);

        UUID uuid;
        int a = dm.ordinal();
        switch(a) {
            case 0:
                uuid = dataUuid;
                break;
            case 1:
                uuid = resistanceUuid;
                break;
            default:
                Unreachable.fail();
                return;
        }
        bleHelper.selectWriteCharacteristic(uuid);
    }

    @Override
    public final void setLevel(float lvl) {
        super.setLevel(lvl);

        // The cast binds before the multiply, so 3.7 becomes 3 and 6 is sent at index 7.
        byte b = (byte) ((int) lvl * 2);
        byte[] data = {-1,-1,-1,-1,-1,-1,-1,b,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
        UUID uuid = dataUuid;
        bleHelper.selectWriteCharacteristic(uuid);
        bleHelper.writePacket(data);
    }

    @Override
    public final void setPowerTarget(float target) {
        super.setPowerTarget(target);

        // Watts truncated and times 4, split low byte first into indexes 2 and 3: 150 W gives 600,
        // so the bytes are 88 and 2.
        int wert = (int)target;
        int speedü = wert * 4;
        byte b2 = (byte)(speedü % 256);
        byte b3 = (byte)(speedü / 256);
        byte[] data = {-1,-1,b2,b3,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
        // The resistance characteristic stays selected after this write, which is why the level
        // and slope writes select data again.
        UUID uuid = resistanceUuid;
        bleHelper.selectWriteCharacteristic(uuid);
        bleHelper.writePacket(data);
    }

    /**
     * Parses only data-characteristic packets of at least seven bytes; any other packet leaves
     * speed, cadence and power as they were.
     */
    @Override
    public final void onCharacteristicWrite(UUID uuid, byte[] data) {
        uuid.getClass();
        data.getClass();
        UUID dataUuid = BleBikeEquipment2.dataUuid;
        if(uuid.equals(dataUuid)) {
            int length = data.length;
            // Bytes 2-3 hold the speed, byte 4 the cadence and bytes 5-6 the power
            if (length >= 7) {
                byte b7 = data[1];
                byte b4 = data[2];
                byte b5 = data[3];
                // Unsigned little-endian value times 0.001 and 3.6: raw 5556 gives about 20.0.
                speed = (float)((b5 & 0xFF) * 256 + (b4 & 0xFF)) * 0.001f * 3.6f;

                int b = data[4];
                cadence = b;

                byte b3 = data[5];
                byte b2 = data[6];
                // Low byte masked, high byte from index 6: bytes 44 and 1 give 300.
                power = b2 * 256 + (b3 & 0xFF);
            }
        }
    }

    static {
        UUID serviceId = UUID.fromString("C4630001-003F-4CEC-8994-E489B04D857E");
        serviceId.getClass();
        serviceUuid = serviceId;
        UUID resistanceId = UUID.fromString("C4632B01-003F-4CEC-8994-E489B04D857E");
        resistanceId.getClass();
        resistanceUuid = resistanceId;
        UUID dataId = UUID.fromString("C4632B02-003F-4CEC-8994-E489B04D857E");
        dataId.getClass();
        dataUuid = dataId;
    }
}
