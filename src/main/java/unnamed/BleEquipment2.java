/*
 * Decodes 64-byte frames from a Bluetooth LE fitness machine into distance, heart rate, power,
 * cadence, speed and calories, keeps them in public fields, and passes them on through
 * onEquipmentUpdate. After service discovery, onServicesDiscovered enables notifications on the
 * service, selects the two characteristics, pauses, then requests an MTU of 160. Each frame
 * arriving in onCharacteristicWrite updates the fields. Rowing machines get their speed from the
 * change in distance between samples; other types read speed straight from the frame. Both
 * disconnect paths cancel dataTimer.
 */
package unnamed;

import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.jalrilia.equipment.Equipment2;

import java.util.Objects;

import java.util.List;
import java.util.Timer;
import java.util.UUID;

public class BleEquipment2 extends BleEquipmentController {
    /**
     * Widens a signed byte to 0..255, so -6 becomes 250 and 5 stays 5.
     */
    public static int toUnsigned(byte b) {
        return b & 255;
    }
    public static final UUID serviceUuid = UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB");
    public static final UUID notifyCharUuid = UUID.fromString("0000FFF5-0000-1000-8000-00805F9B34FB");
    public static final UUID writeCharUuid = UUID.fromString("0000FFF6-0000-1000-8000-00805F9B34FB");
    public final Timer dataTimer = new Timer("dataLoop", false);
    /**
     * A value of -1 in these fields means no frame has filled it yet.
     */
    public float distance = -1.0f;
    public float previousDistance = -1.0f;
    /**
     * Seconds since the epoch (currentTimeMillis / 1000); stays -1 until the first rowing frame.
     */
    public long lastSampleTime = -1;
    public float speed = -1.0f;
    public float accumulatedDistance = -1.0f;
    public int cadence = -1;
    public short power = -1;
    public int heartRate = -1;
    public short calories = -1;
    /**
     * Counts consecutive rowing frames whose distance did not change; it resets to 0 when the
     * distance moves.
     */
    public int stableCount;

    public BleEquipment2(Context context, String str) {
        super(context, str);
        context.getClass();
        str.getClass();
    }

    @Override
    public final void onServicesDiscovered(List<BluetoothGattService> list) {
        super.onServicesDiscovered(list);
        BleManager bleHelper = this.bleHelper;
        bleHelper.enableNotifications(serviceUuid, true);
        bleHelper.selectWriteCharacteristic(notifyCharUuid);
        bleHelper.selectReadCharacteristic(writeCharUuid);
        // Blocks the calling thread for 200 ms before the MTU request; an interrupt just ends the
        // wait early.
        try {
            Thread.sleep(200L);
        } catch (InterruptedException unused) {
        }
        bleHelper.gatt.requestMtu(160);
    }

    @Override
    public final void disconnect() {
        super.disconnect();
        this.dataTimer.cancel();
    }

    @Override
    public final void onCharacteristicWrite(UUID uuid, byte[] bytes) {
        bytes.getClass();
        Objects.toString(uuid);
        // Frames of any other length are ignored and send no update.
        if (bytes.length == 64) {
            byte b = bytes[0];
            byte b2 = bytes[17];
            // The first block counts only when byte 0 is -6 and byte 17 is -20.
            if (b == -6 && b2 == -20) {
                // Big-endian 16-bit value over 100: bytes 1 and 44 give 300, so distance is 3.00.
                this.distance = (toUnsigned(bytes[7]) * 256 + toUnsigned(bytes[8])) / 100.0f;
                this.heartRate = toUnsigned(bytes[9]);
                // Big-endian 16 bits cast to short, so values above 32767 come out negative.
                this.power = (short) (toUnsigned(bytes[10]) * 256 + toUnsigned(bytes[11]));
                this.cadence = toUnsigned(bytes[12]) * 256 + toUnsigned(bytes[13]);
                toUnsigned(bytes[12]);
                toUnsigned(bytes[13]);
                float newSpeed;
                if (getType() == Equipment2.EquipmentType2.TYPE_ROWING_MACHINE) {
                    // Rowing machines report no speed, so it is derived from the distance change per second
                    float f = this.distance;
                    float f2 = this.previousDistance;
                    float f3 = 0.0f;
                    // Same distance, or no sample time yet: the last speed is kept for 8 such
                    // frames and set to 0 on the ninth.
                    if (f == f2 || this.lastSampleTime == -1) {
                        this.speed = ++this.stableCount <= 8 ? this.speed : f3;
                    } else {
                        this.stableCount = 0;
                        System.currentTimeMillis();
                        if (this.previousDistance != -1.0f) {
                            long elapsedSeconds = (System.currentTimeMillis() / 1000) - this.lastSampleTime;
                            // If less than a whole second has passed, speed and lastSampleTime
                            // stay as they were.
                            if (elapsedSeconds > 0) {
                                // A distance change of 0.01 over 2 s gives 10 / 2 = 5, and times
                                // 3.6 that is 18; negative changes become 0.
                                float currentSpeed = ((this.distance - this.previousDistance) * 1000.0f) / ((float) elapsedSeconds);
                                this.speed = (float) ((!(currentSpeed < 0.0f) ? currentSpeed : f3) * 3.6);
                                this.lastSampleTime = System.currentTimeMillis() / 1000;
                            }
                        }
                    }
                    this.previousDistance = this.distance;
                    if (this.lastSampleTime == -1) {
                        this.lastSampleTime = System.currentTimeMillis() / 1000;
                    }
                    newSpeed = this.speed;
                } else {
                    // Bytes 5 and 6 as a big-endian value over 10: bytes 0 and 250 give 25.0.
                    newSpeed = (toUnsigned(bytes[6]) + toUnsigned(bytes[5]) * 256) / 10.0f;
                }
                this.speed = newSpeed;
                int flags = toUnsigned(bytes[5]) & 255;
                kotlin.text.CharsKt.checkRadix(16);
                String hexString = Integer.toString(flags, 16);
                hexString.getClass();
                toUnsigned(bytes[6]);
                // Adds speed / 3.6 per frame, starting from 0. A speed of 36 adds 10.
                if (this.accumulatedDistance == -1.0f) {
                    this.accumulatedDistance = 0.0f;
                }
                // Zero or negative speed adds nothing.
                if (this.speed > 0.0f) {
                    this.accumulatedDistance += this.speed / 3.6f;
                }
            }
            // The second block is checked on its own, whether or not the first matched: byte 18
            // must be -5 and byte 35 must be -20.
            byte b3 = bytes[18];
            byte b4 = bytes[35];
            if (b3 == -5 && b4 == -20) {
                this.calories = (short) (toUnsigned(bytes[29]) * 256 + toUnsigned(bytes[30]));
            }
            // Sent for every 64-byte frame, even when neither block matched, and then it repeats
            // the previous values.
            onEquipmentUpdate(this.power, this.accumulatedDistance, 0.0f, this.heartRate, this.cadence, this.speed, this.calories);
        }
    }

    @Override
    public final void onEquipmentDisconnected() {
        super.onEquipmentDisconnected();
        this.dataTimer.cancel();
    }
}
