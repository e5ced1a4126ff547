/*
 * Drives a Bluetooth fitness-machine treadmill. It reads device-info and range characteristics,
 * parses incoming treadmill-data, control-point and status packets, and writes speed and incline
 * commands, each time selecting the control point first. The brand and serial strings from the
 * device-info reads gate the brand-specific pause and resume steps, and the range reads set the
 * bounds, cap and step used when sending. A pause, detected from status bytes 0x02 or 0x03 or from
 * onEquipmentPaused, copies speed and rawSpeed into the before-pause fields and sets paused.
 * Status 0x04 or onEquipmentResumed replays those values through sendSpeed and setTrackResistance.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jalrilia.equipment.Equipment2.EquipmentType;
import com.jalrilia.equipment.Equipment2.FeatureType;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

public final class FtmsTreadmill extends FtmsEquipment {
    /**
     * This class's own pause state for status packets and resume. It is separate from the
     * inherited isPaused used in control-point handling.
     */
    public boolean paused;
    /**
     * Snapshots taken when a pause is detected and replayed on resume; speed starts at 1.0 until a
     * pause is seen.
     */
    public float speedBeforePause;
    public float inclineBeforePause;
    public String equipmentBrand;
    public String serialNumber;
    /**
     * Bounds applied by sendSpeed, set only by the range characteristic read; both are 0 until
     * that read arrives.
     */
    public float minSpeed2;
    public float maxSpeed;
    /**
     * Set when a status packet reports the key removed, so the next stop/pause status is absorbed
     * instead of pausing again.
     */
    public boolean ignoreNextSafetyKey;

    public FtmsTreadmill(Context context, String deviceName) {
        super(context, deviceName);
        // Empty until the device-info reads complete, which keeps every brand-specific branch off
        // until then.
        equipmentBrand = "";
        serialNumber = "";
        paused = false;
        speedBeforePause = 1.0f;
        inclineBeforePause = 0.0f;
        mType = EquipmentType.TYPE_TREADMILL;
        // Marks slope and speed as received, and distance, cadence, speed and power as sent, in
        // the inherited feature maps.
        mReceiver.put(FeatureType.FEATURE_SLOPE, true);
        mReceiver.put(FeatureType.FEATURE_SPEED, true);
        mCanStaleData = true;
        mSender.put(FeatureType.FEATURE_DISTANCE, true);
        mSender.put(FeatureType.FEATURE_CADENCE, true);
        mSender.put(FeatureType.FEATURE_SPEED, true);
        mSender.put(FeatureType.FEATURE_POWER, true);
        setIntervalTrainingEnabled(true);
    }

    // region Communication

    // Incoming
    @Override
    public final void onCharacteristicRead(final UUID characteristicUuid, final byte[] byteArray) {
        super.onCharacteristicRead(characteristicUuid, byteArray);

        // Text characteristics are decoded as UTF-8 into the brand and serial fields that gate
        // brand-specific behavior.
        if (manufacturerNameUuid.equals(characteristicUuid)) {
            equipmentBrand = new String(byteArray, StandardCharsets.UTF_8);
        } else if (modelNumberUuid.equals(characteristicUuid)) {
            serialNumber = new String(byteArray, StandardCharsets.UTF_8);
        } else if (resistanceRangeUuid.equals(characteristicUuid)) {
            // Needs at least 6 bytes but reads only the first 4, as two unsigned little-endian
            // values in hundredths: 0x64,0x00 gives 1.0 and 0xB0,0x04 gives 12.0.
            if (byteArray.length >= 6) {
                int b0 = byteArray[0] & 0xff;
                int b1 = byteArray[1] & 0xff;
                int b2 = byteArray[2] & 0xff;
                int b3 = byteArray[3] & 0xff;
                minSpeed2 = (float) (b1 * 256 + b0) / 100.0f;
                maxSpeed = (float) (b3 * 256 + b2) / 100.0f;
            }
        } else if (powerRangeUuid.equals(characteristicUuid)) {
            if (byteArray.length >= 6) {
                int b0 = byteArray[0] & 0xff;
                int b1 = byteArray[1] & 0xff;
                int b2 = byteArray[2] & 0xff;
                int b3 = byteArray[3] & 0xff;
                int b4 = byteArray[4] & 0xff;
                int b5 = byteArray[5] & 0xff;

                int res0 = ((b1 * 256 + b0));
                int res1 = ((b3 * 256 + b2)) ;
                int res2 = ((b5 * 256 + b4)) ;

                // Turns each unsigned 16-bit value into signed two's complement: 0xFFFF (65535)
                // becomes -1, which is -0.1 after scaling.
                if(res0>=32768) res0 = res0 - 65536;
                if(res1>=32768) res1 = res1 - 65536;
                if(res2>=32768) res2 = res2 - 65536;



                // Tenths. The three values are logged as minimum, maximum and step incline;
                // setTrackResistance uses defaultResistance as its cap and gradient as its step.
                minSpeed = ((float) res0) / 10.0f;
                defaultResistance = ((float) res1) / 10.0f;
                gradient = ((float) res2) / 10.0f;
                Logger.DEFAULT.tag("FTMSTREAD");
                Logger.DEFAULT.debug("onDataRead: minIncline=%s", minSpeed);
                Logger.DEFAULT.tag("FTMSTREAD");
                Logger.DEFAULT.info("onDataRead: maxIncline=%s", defaultResistance);
                Logger.DEFAULT.tag("FTMSTREAD");
                Logger.DEFAULT.info("onDataRead: gradIncline=%s", gradient);
            }
        }
    }

    @Override
    public final void onServicesDiscovered(List<BluetoothGattService> availableServices) {
        for (BluetoothGattService service : availableServices) {
            // Only the device-info service triggers reads here; the replies arrive in
            // onCharacteristicRead. The parent sees the services only after this loop.
            if (service.getUuid().equals(deviceInfoServiceUuid)) {
                bleHelper.enableNotifications(deviceInfoServiceUuid, true);
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    if (characteristic.getUuid().equals(manufacturerNameUuid)) {
                        // Each read selects the characteristic and then reads it, so the select
                        // has to come first.
                        bleHelper.selectReadCharacteristic(manufacturerNameUuid);
                        bleHelper.readSelectedCharacteristic();
                    } else if (characteristic.getUuid().equals(modelNumberUuid)) {
                        bleHelper.selectReadCharacteristic(modelNumberUuid);
                        bleHelper.readSelectedCharacteristic();
                    }
                }
            }
        }
        super.onServicesDiscovered(availableServices);
    }

    @Override
    public final void onCharacteristicWrite(final UUID characteristicUuid, final byte[] byteArray) {
        super.onCharacteristicWrite(characteristicUuid, byteArray);
        try {

            // Treadmill data packet. An out-of-range index from a short packet is caught by the
            // handler below and logged.
            if (treadmillDataUuid.equals(characteristicUuid)) {
                if (byteArray.length >= 2) {

                    // Byte 0 forms the high half, so its bits are flag bits 8-15 and byte 1's bits
                    // are flag bits 0-7.
                    int flag = byteArray[0] * 256 + byteArray[1];
                    // pos is the index of the last byte consumed, and each field starts at pos +
                    // 1. With speed present the last byte is 3; without it, the last byte is the
                    // flag byte at 1.
                    int pos = 3;
                    if ((flag & (1 << 8)) == 0) {
                        int b2 = byteArray[2] & 0xff;
                        int b3 = byteArray[3] & 0xff;
                        Integer.toHexString(b3);
                        Integer.toHexString(b2);

                        // Little-endian hundredths: 0xF4,0x01 is 500, giving 5.0.
                        speed = ((float) (b3 * 256 + b2)) * 0.01f;
                    } else {
                        pos = 1;
                    }
                    // Flags 9 and 10 only skip fields of 2 and 3 bytes, without reading them.
                    if ((flag & (1 << 9)) == (1 << 9)) {
                        pos += 2;
                    }
                    if ((flag & (1 << 10)) == (1 << 10)) {
                        pos += 3;
                    }
                    if ((flag & (1 << 11)) == (1 << 11)) {
                        // Little-endian tenths with a signed high byte: 0x19,0x00 gives 2.5. The
                        // value lands in rawSpeed, which later feeds inclineBeforePause, and pos
                        // then skips 4 bytes.
                        float rawIncline = ((byteArray[pos + 2] * 256 + (byteArray[pos + 1] & 0xff)) / 10.0f);

                        // Inclines below zero are clamped to zero
                        if (rawIncline < 0.0f) {
                            rawIncline = 0.0f;
                        }

                        this.rawSpeed = rawIncline;
                        pos += 4;
                    }
                    // Bits 12 to 15 skip 4, 1, 1 and 5 bytes.
                    if ((flag & (1 << 12)) == (1 << 12)) {
                        pos += 4;
                    }
                    if ((flag & (1 << 13)) == (1 << 13)) {
                        pos += 1;
                    }
                    if ((flag & (1 << 14)) == (1 << 14)) {
                        pos += 1;
                    }
                    if ((flag & (1 << 15)) == (1 << 15)) {
                        pos += 5;
                    }

                    // Power is one byte right after the preceding fields; pos moves onto it before
                    // the read.
                    if ((flag & (1 << 0)) == (1 << 0)) {
                        pos += 1;
                        power = setUnsignedPower(byteArray[pos]);
                    }

                    // Bits 1 to 3 skip 1, 2 and 2 bytes. Bit 4 reads cadence from the next two
                    // bytes, little-endian unsigned, without moving pos.
                    if ((flag & (1 << 1)) == (1 << 1)) {
                        pos += 1;
                    }
                    if ((flag & (1 << 2)) == (1 << 2)) {
                        pos += 2;
                    }
                    if ((flag & (1 << 3)) == (1 << 3)) {
                        pos += 2;
                    }
                    if ((flag & (1 << 4)) == (1 << 4)) {
                        cadence = (byteArray[pos + 2] & 0xff) * 256 + (byteArray[pos + 1] & 0xff);
                    }
                }
            } else if (controlPointUuid.equals(characteristicUuid)) {

                // Response layout: byte 0 of 0x80 marks a response, byte 1 is the request op code,
                // and byte 2 equal to 1 means success.
                if (byteArray.length >= 3) {
                    boolean succeeded = byteArray[2] == 0x01;

                    if (byteArray[0] == (byte) 0x80) {
                        if (byteArray[1] == 0x00) {

                            if (succeeded) {
                                Logger.DEFAULT.tag("FTMSTREAD");
                                Logger.DEFAULT.info("OP_CODE_REQUEST_CONTROL SUCCESS");
                            } else {
                                Logger.DEFAULT.tag("FTMSTREAD");
                                Logger.DEFAULT.warn("OP_CODE_REQUEST_CONTROL ERROR");
                                // A refused control request is sent again with op code 0x00.
                                bleHelper.selectWriteCharacteristic(controlPointUuid);
                                bleHelper.writePacket(new byte[]{(byte)0x00});
                            }

                        } else if (byteArray[1] == 0x07) {
                            if (succeeded) {
                                Logger.DEFAULT.tag("FTMSTREAD");
                                Logger.DEFAULT.info("OP_CODE_START_OR_RESUME_TRAINING SUCCESS");
                            } else {
                                Logger.DEFAULT.tag("FTMSTREAD");
                                Logger.DEFAULT.warn("OP_CODE_START_OR_RESUME_TRAINING ERROR");
                                // Sets the inherited isPaused so the next successful stop/pause
                                // response sends start (0x07) again. The empty write is retried
                                // once when writePacket returns false.
                                isPaused = true;
                                bleHelper.selectWriteCharacteristic(controlPointUuid);
                                if (!bleHelper.writePacket(new byte[]{})) {
                                    // Retry once if the write failed
                                    bleHelper.writePacket(new byte[]{});
                                }

                            }
                        } else if (byteArray[1] == 0x08) {
                            if (succeeded) {
                                Logger.DEFAULT.tag("FTMSTREAD");
                                Logger.DEFAULT.info("OP_CODE_STOP_OR_PAUSE_TRAINING SUCCESS");

                                // Resumes only when a failed start left isPaused set; a plain
                                // successful stop leaves the device stopped.
                                if (isPaused == true) {
                                    isPaused = false;
                                    bleHelper.selectWriteCharacteristic(controlPointUuid);
                                    bleHelper.writePacket(new byte[]{(byte) 0x07});
                                }
                            }
                        }
                    }
                }

            } else if (statusUuid.equals(characteristicUuid)) {
                if (byteArray.length > 0) {
                    // The status op code is in byte 0; any other value is ignored.
                    switch (byteArray[0]) {

                        case 0x02: {//stop/pause
                            // The safety-key change is reported before the duplicate check, so it
                            // fires even when the pause itself is absorbed.
                            this.onSafetyKeyChanged(true);

                            String key_msg = "Stop/Pause safety key:" + ignoreNextSafetyKey;
                            Logger.DEFAULT.info(key_msg);

                            // A preceding key-removed status already paused and took the snapshot,
                            // so this packet only clears the flag.
                            if(ignoreNextSafetyKey)
                            {
                                ignoreNextSafetyKey = false;
                            }
                            else if (!paused) {
                                this.speedBeforePause = this.speed;
                                this.inclineBeforePause = this.rawSpeed;
                                paused = true;

                                if (equipmentBrand.equalsIgnoreCase("decathlon")) {
                                    Logger.DEFAULT.info("sendPausedToTraining");
                                    // Calls the parent's pause notification rather than this
                                    // class's override, which would write another control-point
                                    // packet.
                                    super.onEquipmentPaused();
                                }
                            }
                            break;
                        }
                        case 0x03: {//stop safety key removed
                            this.onSafetyKeyChanged(false);

                            this.speedBeforePause = this.speed;
                            this.inclineBeforePause = this.rawSpeed;
                            // Takes the snapshot even if already paused, and arms the flag for the
                            // stop/pause status that may follow.
                            ignoreNextSafetyKey = true;
                            paused = true;

                            if (equipmentBrand.equalsIgnoreCase("decathlon")) {
                                Logger.DEFAULT.info("sendPausedToTraining");
                                super.onEquipmentPaused();
                            }
                            break;
                        }
                        case 0x04: {//resumed
                            if (paused) {
                                // post always queues, so the 0x07 write below goes out before the
                                // saved speed and incline are restored on the main thread.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        resumeTrainingDelayed(FtmsTreadmill.this);
                                    }
                                });
                            }
                            // Skipped only for the decathlon brand reporting an empty model number
                            if (!equipmentBrand.equalsIgnoreCase("decathlon") || !serialNumber.equalsIgnoreCase("")) {
                                bleHelper.selectWriteCharacteristic(controlPointUuid);
                                bleHelper.writePacket(new byte[]{(byte) 0x07});
                            }
                            break;
                        }

                        default:
                            break;
                    }


                }
            } else if (speedCadenceUuid.equals(characteristicUuid)) {
                if (byteArray.length > 3) {
                    // Read only when more than 3 bytes arrive; the value is read twice, once for
                    // cadenceRpm and once for the log.
                    cadenceRpm = (int) BleEquipmentController.readUnsignedValue(1, 3, byteArray);
                    Logger.DEFAULT.tag("FTMSTREAD");
                    Logger.DEFAULT.info("onDataChanged cadence:  %s", BleEquipmentController.readUnsignedValue(1, 3, byteArray));
                }
            }

        } catch (Exception e) {
            Logger.DEFAULT.tag("FTMSTREAD");
            Logger.DEFAULT.error(e, "Unexpected error");
        }
    }

    @Override
    public final void onEquipmentPaused() {
        // Only for the hard-coded brand name: takes the snapshot, writes an empty control-point
        // packet and marks paused. Other brands ignore the call.
        if (equipmentBrand.equalsIgnoreCase("decathlon")) {
            speedBeforePause = speed;
            inclineBeforePause = rawSpeed;
            bleHelper.selectWriteCharacteristic(controlPointUuid);
            bleHelper.writePacket(new byte[]{});
            paused = true;
            Logger.DEFAULT.info("onEquipmentPaused");
        }
    }

    @Override
    public final void onEquipmentResumed() {
       // Resumes only a pause this class recorded: it writes start (0x07), then restores the saved
       // speed and incline in that order.
       if (equipmentBrand.equalsIgnoreCase("decathlon") && paused) {
            paused = false;
            bleHelper.selectWriteCharacteristic(controlPointUuid);
            bleHelper.writePacket(new byte[]{(byte) 0x07});
            sendSpeed(speedBeforePause);
            setTrackResistance(inclineBeforePause);
            Logger.DEFAULT.info("onEquipmentResumed");
        }
    }

    @Override
    public final void onEquipmentStopped() {
        // Sends the same empty control-point packet as a pause, for the checked brand only.
        if (equipmentBrand.equalsIgnoreCase("decathlon")) {
            this.bleHelper.selectWriteCharacteristic(this.controlPointUuid);
            this.bleHelper.writePacket(new byte[]{});
            Logger.DEFAULT.info("onEquipmentStopped");
        }
    }
    // endregion

    // region Pause/Resume


    public static void resumeTrainingDelayed(FtmsTreadmill treadmill) {
        // Runs from the main-thread post. For the checked brand it restores speed and incline and
        // notifies the parent. paused is cleared for every brand, but only if nothing before it
        // throws.
        try {
            if (treadmill.equipmentBrand.equalsIgnoreCase("decathlon")) {
                treadmill.sendSpeed(treadmill.speedBeforePause);
                treadmill.setTrackResistance(treadmill.inclineBeforePause);
                Logger.DEFAULT.info("sendResumedToTraining");
                treadmill.callSuperOnEquipmentResumed();
            }
            treadmill.paused = false;
        } catch (Exception e) {
            Logger.DEFAULT.tag("FTMSTREAD");
            Logger.DEFAULT.error(e, "Unexpected error");
        }
    }

    // Lets the static resume helper reach the parent's implementation
    private void callSuperOnEquipmentResumed() {
        super.onEquipmentResumed();
    }
    // endregion

    // region TrainingControl

    @Override
    public final void receive(FeatureType feature, float value) {
        super.receive(feature, value);
        // Besides the parent's handling, received speed targets go to the device when
        // supportsSpeed is set; other features are handled only by the parent call.
        if (feature == FeatureType.FEATURE_SPEED && supportsSpeed) {
            sendSpeed(value);
        }
    }

    @Override
    public final void stop() {
        // Drops the speed to 1.0, which sendSpeed then clamps. It notifies through the parent's
        // onEquipmentStopped, bypassing this class's override and its empty packet.
        sendSpeed(1.0f);
        super.onEquipmentStopped();
    }

    public final void sendSpeed(final float speed) {
        // Clamps into [minSpeed2, maxSpeed], checking the upper bound first. Before the range read
        // both bounds are 0, so every request clamps to 0.
        float sendSpeed = (speed > maxSpeed) ? maxSpeed : ((speed < minSpeed2) ? minSpeed2 : speed);

        // Encodes hundredths as a low and a high byte: 5.5 gives 550, low 38 and high 2, so the
        // packet is 0x02, 38, 2. The log shows the requested value, not the clamped one.
        float scaled = sendSpeed * 100.0f;
        float low = scaled % 256.0f;
        float high = (scaled - low) / 256.0f;
        Logger.DEFAULT.info(MiscUtils.appendFloat("sendSpeed:", speed));
        bleHelper.selectWriteCharacteristic(controlPointUuid);
        bleHelper.writePacket(new byte[]{(byte) 0x02, (byte) (int) low, (byte) (int) high});
    }

    @Override
    public final void setTrackResistance(float resistance) {
        if (gradient > 0.0f) {
            // Snaps to the nearest multiple of gradient: with a step of 0.5, 2.3 becomes
            // round(4.6) * 0.5 = 2.5.
            resistance = ((float) Math.round(resistance / gradient)) * gradient;
        }
        Logger.DEFAULT.tag("FTMSTREAD");
        Logger.DEFAULT.info("sendTrackResistance(%s)", resistance);

        // The parent receives the snapped value before the device cap is applied.
        super.setTrackResistance(resistance);

        // Tenths, capped at defaultResistance and floored at 0: 2.5 gives 25, so the packet is
        // 0x03, 25, 0. The int casts truncate toward zero.
        int incline = Math.min((int) (defaultResistance * 10.0f), (int) (resistance * 10.0f));
        if (incline < 0) {
            incline = 0;
        }
        final int low = incline % 256;
        final int high = (incline - low) / 256;
        bleHelper.selectWriteCharacteristic(controlPointUuid);
        bleHelper.writePacket(new byte[]{(byte) 0x03, (byte) low, (byte) high});
    }

    // endregion
}
