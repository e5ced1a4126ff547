/*
 * Drives a Bluetooth fitness machine (bike, treadmill or rowing machine) through bleHelper. Once
 * services are discovered, it selects the characteristic, writes a first packet and starts a
 * one-second timer task. Replies arrive in onCharacteristicWrite, where frames are told apart by
 * length (3, 6 or 18 bytes) and by a -4 header and a -20 footer. Valid 18-byte frames are decoded
 * into speed, cadence, slope, heart rate and distance and reported through onEquipmentUpdate. The
 * fields speed, lastSpeed, lastTimeSec, stalledSamples, rowSpeed and distance carry state from one
 * frame to the next.
 */
package unnamed;

import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.jalrilia.equipment.model.EquipmentType2;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class BleBikeEquipment extends BleEquipmentController {
    public static final UUID serviceUuid = UUID.fromString("");
    public static final UUID characteristicUuid = UUID.fromString("");

    /**
     * Non-daemon timer. Once disconnect cancels it, it cannot be scheduled again, so a new data
     * loop needs a new instance.
     */
    public final Timer dataTimer = new Timer("dataLoop", false);

    /**
     * The rowing logic compares lastSpeed and lastTimeSec with this starting value of -1 to detect
     * the first frame.
     */
    public float speed = -1, lastSpeed = -1;
    public long lastTimeSec = -1;
    public float rowSpeed = -1;
    /**
     * Counts consecutive rowing frames whose speed did not change.
     */
    public int stalledSamples;

    public float distance = -1;

    public BleBikeEquipment(Context context, String deviceAddress) {
        super(context, deviceAddress);
    }

    public static int unsignedByte(byte b) {
        // Reads a byte as an unsigned value from 0 to 255; for example, -4 becomes 252.
        return b & 0xFF;
    }

    @Override
    public final void disconnect() {
        super.disconnect();
        dataTimer.cancel();
    }

    @Override
    public final void onServicesDiscovered(List<BluetoothGattService> services) {
        super.onServicesDiscovered(services);
        bleHelper.enableNotifications(serviceUuid, true);
        bleHelper.selectWriteCharacteristic(characteristicUuid);
        bleHelper.selectReadCharacteristic(characteristicUuid);

        byte[] bytes = {};
        if (bleHelper != null) {
            bleHelper.writePacket(bytes);
        }

        // запуск цикла запроса данных
        final TimerTask sendingDataTask = new DataLoopTask(this);
        // The task is given this controller; it first runs one second after discovery and then
        // every second.
        dataTimer.scheduleAtFixedRate(sendingDataTask, 1000, 1000);
    }

    @Override
    public final void onEquipmentDisconnected() {
        super.onEquipmentDisconnected();
        dataTimer.cancel();
    }

    public final void sendResistanceCommand() {
        // A null or other type keeps mode 0; a bike maps to 3, a treadmill to 1 and a rowing
        // machine to 2.
        int mode = 0;
        if (mType != null) {
            switch (mType) {
                case TYPE_BIKE:
                    mode = 3;
                    break;
                case TYPE_TREADMILL:
                    mode = 1;
                    break;
                case TYPE_ROWING_MACHINE:
                    mode = 2;
                    break;
            }
        }

        int ledLevel = 9;
        int mCurrentColorType = mode;

        // Modes 1 and 3 give level 3, while modes 2 and 0 keep 9, so bikes and treadmills send 3
        // and rowing machines or unknown types send 9.
        if (mCurrentColorType == 1) {
            ledLevel = 3;
        } else {
            if (mCurrentColorType != 2) {
                if (mCurrentColorType == 3) {
                    ledLevel = 3;
                }
            }
        }

        // The fourth byte is the level plus 253 cast to a byte: level 3 gives 256, which wraps to
        // 0, and level 9 gives 262, which wraps to 6.
        byte[] bytes = {-1, -3, (byte) ledLevel, (byte) (ledLevel + 253), -20};
        if (bleHelper != null) {
            bleHelper.writePacket(bytes);
        }
    }

    @Override
    public final void onCharacteristicWrite(UUID uuid, byte[] responses) {
        // A null response leaves read null, so no length branch matches and the method returns.
        Integer read = responses != null ? responses.length : null;
        BleManager ebh = bleHelper;
        // In a three-byte frame with header -4 and footer -20, a middle byte other than -86
        // triggers the next write; every other three-byte frame is ignored.
        if (read != null && read == 3) {
            if (responses[0] == -4 && responses[2] == -20) {
                if (responses[1] != -86) {
                    if (ebh != null) {
                        byte[] bytes = {};
                        bleHelper.writePacket(bytes);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }

        if (read != null && read == 6) {
            if (responses[0] == -4 && responses[5] == -20) {
                byte b1 = responses[1];
                // Bytes 1 to 4 form a big-endian unsigned 32-bit value; masking with 0xFFL keeps
                // each byte positive before the shift. A valid six-byte frame also triggers the
                // next write.
                long encoder = ((b1 & 0xFFL) << 24) + ((responses[2] & 0xFFL) << 16) + ((responses[3] & 0xFFL) << 8) + (responses[4] & 0xFFL);
                long speed = encoder * 6L + 1193046L;
                if (ebh != null) {
                    byte[] bytes = {};
                    bleHelper.writePacket(bytes);
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        } else if (read == null || read != 18) {
            return;
        }

        byte head0 = responses[0];
        byte head1 = responses[1];
        byte footer = responses[17];

        // Only eighteen-byte frames that start with -4, -84 and end with -20 are decoded; all
        // others are dropped.
        if (head0 == -4 && head1 == -84 && footer == -20) {
            // A zero in byte 14 leaves the values as they are; any other value converts them with
            // the mile factor 1.609344.
            boolean isDistInKm = responses[14] == 0;
            int rawSpeed = unsignedByte(responses[7]) * 256 + unsignedByte(responses[8]);
            // Bytes 7 and 8 are a big-endian count of hundredths: 0x04, 0xB0 is 1200, so speed is
            // 12.0, or about 19.31 after the mile conversion.
            speed = rawSpeed / 100.0f;
            if (!isDistInKm) {
                speed = (float) (speed * 1.609344);
            }

            int pedalRpm = unsignedByte(responses[9]);
            // The cast to short makes this a signed 16-bit value, so raw values of 32768 and above
            // come out negative.
            short slope = (short) (unsignedByte(responses[10]) * 256 + unsignedByte(responses[11]));
            int heart = unsignedByte(responses[12]) * 256 + unsignedByte(responses[13]);

            if (mType == EquipmentType2.TYPE_ROWING_MACHINE) {
                // A repeated speed, or a missing timestamp, counts as a stalled frame; after more
                // than eight in a row, the rowing rate is forced to zero.
                if (speed == lastSpeed || lastTimeSec == -1) {
                    stalledSamples++;
                    if (stalledSamples > 8)
                        rowSpeed = 0;
                } else {
                    stalledSamples = 0;
                    if (lastSpeed != -1) {
                        // The rate is the change in speed times 1000, divided by the whole seconds
                        // since lastTimeSec, clamped at zero and then scaled by 3.6. The timestamp
                        // advances here only when an earlier speed exists.
                        float currentRowSpeed = (speed - lastSpeed) * 1000 / (System.currentTimeMillis() / 1000 - lastTimeSec);
                        if (currentRowSpeed < 0)
                            currentRowSpeed = 0;
                        rowSpeed = (float) (currentRowSpeed * 3.6);
                        lastTimeSec = System.currentTimeMillis() / 1000;
                    }
                }

                lastSpeed = speed;
                if (lastTimeSec == -1) {
                    lastTimeSec = System.currentTimeMillis() / 1000;
                }
                // Rowing passes speed times 1000, the heart value and rowSpeed, with -1 as the
                // last argument.
                onEquipmentUpdate(slope, speed * 1000, 0, pedalRpm, heart, rowSpeed, (short) -1);
            } else {
                // Bytes 5 and 6 count tenths: 0x01, 0x2C is 300, which gives 30.0 before any mile
                // conversion.
                float distanceNew = unsignedByte(responses[5]) * 256 + unsignedByte(responses[6]);
                distanceNew /= 10.0f;

                if (!isDistInKm) {
                    distanceNew = (float) (distanceNew * 1.609344);
                }
                // Each frame adds its value divided by 3.6 onto the running total, so distance
                // accumulates across frames, starting from -1.
                this.distance = distanceNew / 3.6f + distance;

                short rssi = -1;
                // Only bikes compute this value, from the cubic, square and linear factors of the
                // coefficient chosen by mCurrentSlopeCoefficient; without a coefficient it stays
                // -1.
                if (mType == EquipmentType2.TYPE_BIKE) {
                    SlopeCoefficient slopeCoefficient = null;
                    if (mSlopeCoefficient != null) {
                        slopeCoefficient = mSlopeCoefficient.get(mCurrentSlopeCoefficient);
                    }
                    if (slopeCoefficient != null) {
                        rssi = (short) (slopeCoefficient.cubicFactor * Math.pow(distanceNew, 3) + slopeCoefficient.squareFactor * Math.pow(distanceNew, 2) + slopeCoefficient.linearFactor * distanceNew);
                    }
                }
                // Non-rowing frames pass -1 for heart rate, and the per-frame value sits where
                // rowing passes rowSpeed.
                onEquipmentUpdate(slope, distance, 0, pedalRpm, -1, distanceNew, rssi);
            }
        }
    }
}
