/*
 * Controls a fitness-machine bike trainer over Bluetooth LE through the inherited bleHelper. When
 * services are discovered, it reads the device-information manufacturer and model strings, which
 * later tag error reports. setTrackResistance turns a road grade into a control-point packet.
 * onCharacteristicWrite either decodes indoor-bike-data packets into speed, cadence and power, or
 * reacts to control-point responses. The response handling keeps a small handshake: a successful
 * request-control reply is followed by a start-or-resume command. isPaused records that a start or
 * resume is still owed, so a later successful stop-or-pause reply sends it again.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BikeTrainerDevice2 extends FtmsEquipment {
    /**
     * Set once a packet carries flag 16384; nothing in this class clears it, so after that the
     * cadence-based estimate is skipped.
     */
    public boolean hasPowerField = false;
    /**
     * Filled by onCharacteristicRead when the device-information reads return; until then,
     * control-point error reports carry empty text here and in modelNumber.
     */
    public String manufacturer = "";
    public String modelNumber = "";

    public BikeTrainerDevice2(Context context, String str) {
        super(context, str);
        this.mType = com.jalrilia.equipment.Equipment2.EquipmentType2.TYPE_BIKE;
        this.mReceiver.put(com.jalrilia.equipment.Equipment2.FeatureType.FEATURE_SLOPE, Boolean.TRUE);
        this.mReceiver.put(com.jalrilia.equipment.Equipment2.FeatureType.FEATURE_POWER, Boolean.TRUE);
        this.mCanStaleData = true;
        this.mSender.put(com.jalrilia.equipment.Equipment2.FeatureType.FEATURE_DISTANCE, Boolean.TRUE);
        this.mSender.put(com.jalrilia.equipment.Equipment2.FeatureType.FEATURE_CADENCE, Boolean.TRUE);
        this.mSender.put(com.jalrilia.equipment.Equipment2.FeatureType.FEATURE_SPEED, Boolean.TRUE);
        this.mSender.put(com.jalrilia.equipment.Equipment2.FeatureType.FEATURE_POWER, Boolean.TRUE);
        setIntervalTrainingEnabled(true);
    }

    /**
     * Runs the base handling first, then decodes the two device-information strings as UTF-8;
     * other UUIDs are left to the base class.
     */
    @Override
    public final void onCharacteristicRead(UUID uuid, byte[] value) {
        super.onCharacteristicRead(uuid, value);
        if (manufacturerNameUuid.equals(uuid)) {
            this.manufacturer = new String(value, StandardCharsets.UTF_8);
        } else if (modelNumberUuid.equals(uuid)) {
            this.modelNumber = new String(value, StandardCharsets.UTF_8);
        }
    }

    /**
     * Queues reads for the manufacturer and model characteristics of the device-information
     * service before handing the list to the base class. Each read selects the characteristic and
     * then reads the selection, and the replies arrive in onCharacteristicRead.
     */
    @Override
    public final void onServicesDiscovered(List<BluetoothGattService> list) {
        for (BluetoothGattService service : list) {
            if (service.getUuid().equals(deviceInfoServiceUuid)) {
                BleManager bleManager = this.bleHelper;
                bleManager.enableNotifications(deviceInfoServiceUuid, true);
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    if (characteristic.getUuid().equals(manufacturerNameUuid)) {
                        bleManager.selectReadCharacteristic(manufacturerNameUuid);
                        bleManager.readSelectedCharacteristic();
                    } else if (characteristic.getUuid().equals(modelNumberUuid)) {
                        bleManager.selectReadCharacteristic(modelNumberUuid);
                        bleManager.readSelectedCharacteristic();
                    }
                }
            }
        }
        super.onServicesDiscovered(list);
    }

    /**
     * Sends a seven-byte control-point packet starting with op code 17 when the trainer reports
     * resistance support, or reports neither resistance nor cadence support. A trainer that
     * supports cadence only is handled by setResistanceFromSlope instead.
     */
    @Override
    public final void setTrackResistance(float grade) {
        super.setTrackResistance(grade);
        UUID uuid = speedRangeUuid;
        BleManager bleManager = this.bleHelper;
        bleManager.selectReadCharacteristic(uuid);
        if (supportsResistance || !(supportsResistance || supportsCadence)) {
            // grade in hundredths, as a 16-bit two's complement value split into two bytes
            float scaled = (float) ((int) (100.0f * grade));
            if (grade < 0.0f) {
                // Example: grade -2.5 gives -250, plus 65536 is 65286, so lowPart is 6 and
                // highPart is 255 (bytes 0x06 0xFF). Grade 3.0 gives 300, so low is 44 and high is
                // 1.
                scaled += 65536.0f;
            }
            float lowPart = scaled % 256.0f;
            float highPart = (scaled - lowPart) / 256.0f;
            byte lowByte = (byte) ((int) lowPart);
            byte highByte = (byte) ((int) highPart);
            // Rolling resistance goes out in steps of 0.0001 and wind resistance in steps of 0.01,
            // so 0.004 becomes 40 and 0.51 becomes 51. Only the low eight bits survive the byte
            // cast, so products of 256 or more wrap.
            byte rollingByte = (byte) ((int) (mRollingResistance * 10000.0f));
            byte windByte = (byte) ((int) (mWindResistance * 100.0f));
            UUID controlPoint = controlPointUuid;
            bleManager.selectWriteCharacteristic(controlPoint);
            // Bytes 1 and 2 are sent as zero, and the grade follows with its low byte first.
            bleManager.writePacket(new byte[]{17, 0, 0, lowByte, highByte, rollingByte, windByte});
        } else if (supportsCadence) {
            setResistanceFromSlope(grade);
        }
    }

    /**
     * Handles two packet kinds. Indoor-bike data is decoded by walking a flag word and advancing
     * offset past each field that is present. Control-point responses have a first byte of -128,
     * and their third byte is a result code where 1 means success.
     */
    @Override
    public final void onCharacteristicWrite(UUID uuid, byte[] data) {
        super.onCharacteristicWrite(uuid, data);
        if (indoorBikeDataUuid.equals(uuid)) {
            int length = data.length;
            int offset = 3;
            // Only the two flag bytes are length-checked; every field read below assumes the
            // packet carries all the fields its flags announce.
            if (length >= 2) {
                // data[0] supplies the high byte and data[1] the low byte of the flag word.
                int flags = (data[0] * 256) + data[1];
                // With bit 256 clear, speed is the little-endian value in bytes 2 and 3 times
                // 0.01: bytes 196 and 9 give 2500, so speed is 25.0. With the bit set, no speed is
                // read and offset restarts at 1.
                if ((flags & 256) == 0) {
                    this.speed = ((float) (((data[3] & 255) * 256) + (data[2] & 255))) * 0.01f;
                } else {
                    offset = 1;
                }
                if ((flags & 512) == 512) {
                    offset += 2;
                }
                if ((flags & 1024) == 1024) {
                    int nextOffset = offset + 2;
                    // cadenceRpm is the little-endian pair after offset times 0.5; for example,
                    // low 180 and high 0 give 90. Offset then moves two bytes on.
                    cadenceRpm = (int) (((double) ((data[offset + 1] & 255) + ((data[nextOffset] & 255) * 256))) * 0.5d);
                    offset = nextOffset;
                }
                if ((flags & 2048) == 2048) {
                    offset += 2;
                }
                if ((flags & 4096) == 4096) {
                    offset += 3;
                }
                if ((flags & 8192) == 8192) {
                    offset += 2;
                }
                if ((flags & 16384) == 16384) {
                    int nextOffset = offset + 2;
                    this.hasPowerField = true;
                    // Stores the little-endian pair after offset in cadence, not cadenceRpm, and
                    // marks that a packet carried this field.
                    this.cadence = ((data[nextOffset] & 255) * 256) + (data[offset + 1] & 255);
                    offset = nextOffset;
                }
                if ((flags & 32768) == 32768) {
                    offset += 2;
                }
                if ((flags & 1) == 1) {
                    offset += 5;
                }
                if ((flags & 2) == 2) {
                    // Only the single byte at offset + 1 goes through setUnsignedPower.
                    this.power = setUnsignedPower(data[offset + 1]);
                }
                // Without a reported power field, estimate it from the cadence and the current slope coefficient
                if (!this.hasPowerField) {
                    List<SlopeCoefficient> slopeCoefficients = this.mSlopeCoefficient;
                    if (slopeCoefficients != null && !slopeCoefficients.isEmpty()) {
                        // getCurrentSlopeCoefficient runs with the target slope before
                        // mCurrentSlopeCoefficient is used to index the list.
                        getCurrentSlopeCoefficient(this.mTargetSlope);
                        SlopeCoefficient coefficient = this.mSlopeCoefficient.get(this.mCurrentSlopeCoefficient);
                        if (coefficient != null) {
                            // Example: coefficientD 0.01, coefficientE 1.0 and 90 rpm give 81 + 90
                            // = 171, truncated to int.
                            this.cadence = (int) ((Math.pow(this.cadenceRpm, 2.0d) * coefficient.coefficientD) + (coefficient.coefficientE * this.cadenceRpm));
                            return;
                        }
                    }
                }
            }
            return;
        }
        UUID controlPoint = controlPointUuid;
        // Responses need at least three bytes: the response marker, the echoed op code and the
        // result code.
        if (controlPoint.equals(uuid) && data.length >= 3) {
            boolean success = data[2] == 1;
            BleManager bleManager = this.bleHelper;
            // Result codes 0 and 2 to 5 count as failures. The error, tagged with the device
            // strings, goes to the app log and Crashlytics, and then op code 0 is written to
            // request control again.
            if (data[2] == 0 || data[2] == 2 || data[2] == 3 || data[2] == 4 || data[2] == 5) {
                Throwable error = new Throwable("OP_CODE_RESULT_ERROR manufacturer:" + this.manufacturer + " modelNumber:" + this.modelNumber);
                AppLogger.logger.error(error);
                Map map = Collections.EMPTY_MAP;
                FirebaseCrashlytics.getInstance().recordException(error);
                bleManager.selectWriteCharacteristic(controlPoint);
                bleManager.writePacket(new byte[]{0});
            }
            // Reply to request control (op code 0). On failure the request is repeated. On success
            // op code 7 is written; if that write returns false, isPaused is set and an empty
            // packet is written.
            if (data[0] == -128 && data[1] == 0) {
                if (!success) {
                    AppLogger.logger.error("OP_CODE_REQUEST_CONTROL ERROR");
                    bleManager.selectWriteCharacteristic(controlPoint);
                    bleManager.writePacket(new byte[]{0});
                    return;
                }
                AppLogger.logger.log("OP_CODE_REQUEST_CONTROL SUCCESS", new Object[0]);
                if (!bleManager.writePacket(new byte[]{7})) {
                    this.isPaused = true;
                    bleManager.writePacket(new byte[0]);
                }
            } else if (data[0] != -128 || data[1] != 7) {
                if (data[0] == -128 && data[1] == 8 && success) {
                    AppLogger.logger.log("OP_CODE_STOP_OR_PAUSE_TRAINING SUCCESS", new Object[0]);
                    if (this.isPaused) {
                        this.isPaused = false;
                        bleManager.selectWriteCharacteristic(controlPoint);
                        bleManager.writePacket(new byte[]{7});
                    }
                }
            } else if (success) {
                AppLogger.logger.log("OP_CODE_START_OR_RESUME_TRAINING SUCCESS", new Object[0]);
            } else {
                AppLogger.logger.log("OP_CODE_START_OR_RESUME_TRAINING ERROR", new Object[0]);
                this.isPaused = true;
                bleManager.selectWriteCharacteristic(controlPoint);
                if (!bleManager.writePacket(new byte[0])) {
                    bleManager.writePacket(new byte[0]);
                }
            }
        }
    }
}
