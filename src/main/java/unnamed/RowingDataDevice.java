/*
 * Drives Bluetooth equipment over one custom GATT service. connect starts a scan filtered by that
 * service's UUID. Service discovery enables notifications, selects the two characteristics and
 * requests a larger MTU. Each 23-byte frame passed to onCharacteristicWrite is decoded into speed,
 * heart rate, power, cadence and calories. On rowing machines, speed in km/h is derived from how
 * fast the reported value changes per wall-clock second, while other types report it directly.
 * Every 23-byte frame ends in onEquipmentUpdate with the latest values, and each value stays at
 * its -1 start value until a frame with valid markers arrives.
 */
package unnamed;

import android.bluetooth.BluetoothGattService;
import android.content.Context;

import java.util.List;
import java.util.Timer;
import java.util.UUID;

import com.jalrilia.equipment.Equipment2;

public class RowingDataDevice extends BleEquipmentController {
    public static final UUID CUSTOM_SERVICE;
    public static final UUID CUSTOM_DATA_NOTIFY;
    public static final UUID CUSTOM_DATA_WRITE;
    /**
     * Non-daemon timer that both disconnect paths cancel; a cancelled java.util.Timer accepts no
     * new tasks.
     */
    public final Timer dataTimer;
    public float speed;
    public float lastSpeed;
    public long lastTimestamp;
    public float speedKmh;
    public float distance;
    public int cadence;
    public short power;
    public int heartRate;
    public short calories;
    /**
     * Counts consecutive rowing frames with no usable speed change; once it passes 12, speedKmh is
     * forced to 0.
     */
    public int stillCount;

    public RowingDataDevice(Context context, String bluetoothDevice) {
        super(context, bluetoothDevice);
        this.dataTimer = new Timer("dataLoop", false);
        this.speed = -1.0F;
        this.lastSpeed = -1.0F;
        this.lastTimestamp = -1L;
        this.speedKmh = -1.0F;
        this.distance = -1.0F;
        this.cadence = -1;
        this.power = -1;
        this.heartRate = -1;
        this.calories = -1;
    }

    @Override
    public final void connect() {
        super.connect();
        String str = CUSTOM_SERVICE.toString();
        bleHelper.startFilteredScan(str);
    }

    @Override
    public final void disconnect() {
        super.disconnect();
        dataTimer.cancel();
    }

    @Override
    public final void onServicesDiscovered(List<BluetoothGattService> services) {
        super.onServicesDiscovered(services);
        UUID serviceId = CUSTOM_SERVICE;
        bleHelper.enableNotifications(serviceId, true);
        bleHelper.selectWriteCharacteristic(CUSTOM_DATA_NOTIFY);
        bleHelper.selectReadCharacteristic(CUSTOM_DATA_WRITE);

        // Blocks the calling thread for 200 ms before the MTU request; an interrupt only ends the
        // pause early.
        try {
            Thread.sleep(200L);
        } catch (InterruptedException e) {
        }
        bleHelper.gatt.requestMtu(160);

    }

    @Override
    public final void onEquipmentDisconnected() {
        super.onEquipmentDisconnected();
        dataTimer.cancel();
    }

    @Override
    public final void onCharacteristicWrite(UUID uuid, byte[] data) {
        if (data != null) {
            if (data.length == 23) {
                // A frame counts as valid only if it starts with -6 and ends with -20; a frame
                // with other markers still reaches onEquipmentUpdate below, carrying the previous
                // values. Fields are big-endian byte pairs: bytes 7 and 8 of 1 and 244 give 500,
                // so speed becomes 0.5.
                if (data[0] == -6 && data[22] == -20) {
                    this.speed = (float) (unsignedByte(data[7]) * 256 + unsignedByte(data[8])) / 1000.0F;
                    this.heartRate = unsignedByte(data[9]);
                    this.power = (short) (unsignedByte(data[10]) * 256 + unsignedByte(data[11]));
                    this.cadence = unsignedByte(data[12]) * 256 + unsignedByte(data[13]);
                    this.calories = (short) (unsignedByte(data[16]) * 256 + unsignedByte(data[17]));
                    if (getType() == Equipment2.EquipmentType2.TYPE_ROWING_MACHINE) {
                        if (this.speed != this.lastSpeed && this.lastTimestamp != -1L) {
                            this.stillCount = 0;
                            if (this.lastSpeed != -1.0F && System.currentTimeMillis() / 1000L > this.lastTimestamp) {
                                // Example: speed rising from 1.50 to 1.52 over 2 seconds gives
                                // 0.02*1000/2 = 10, times 3.6 = 36 km/h; a falling value is
                                // clamped to 0.
                                this.speedKmh = (float) ((double) Math.max(0.0F, (this.speed - this.lastSpeed) * 1000.0F / (float) (System.currentTimeMillis() / 1000L - this.lastTimestamp)) * 3.6D);
                                this.lastTimestamp = System.currentTimeMillis() / 1000L;
                            }
                        } else {
                            ++this.stillCount;
                            if (this.stillCount > 12) {
                                this.speedKmh = 0.0F;
                            }
                        }

                        this.lastSpeed = this.speed;
                        // The first rowing frame only records a timestamp, so no rate is computed
                        // before a later frame arrives.
                        if (this.lastTimestamp == -1L) {
                            this.lastTimestamp = System.currentTimeMillis() / 1000L;
                        }
                    } else {
                        // Bytes 5 and 6 of 0 and 123 give 12.3 km/h.
                        this.speedKmh = (float) (unsignedByte(data[5]) * 256 + unsignedByte(data[6])) / 10.0F;
                    }

                    // Adds speedKmh/3.6 per frame, starting from 0 while distance is still -1; at
                    // 36 km/h each frame adds 10.
                    this.distance = Math.max(0.0F, this.distance) + this.speedKmh / 3.6F;
                }

                onEquipmentUpdate(this.power, this.distance, 0.0F, this.heartRate, this.cadence, this.speedKmh, this.calories);
            }

        }
    }

    /**
     * Reads a byte as 0..255, so -6 becomes 250.
     */
    public static int unsignedByte(byte value) {
        return value & 0xff;
    }

    static {
        CUSTOM_SERVICE = UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB");
        CUSTOM_DATA_NOTIFY = UUID.fromString("0000FFF5-0000-1000-8000-00805F9B34FB");
        CUSTOM_DATA_WRITE = UUID.fromString("0000FFF6-0000-1000-8000-00805F9B34FB");
    }
}
