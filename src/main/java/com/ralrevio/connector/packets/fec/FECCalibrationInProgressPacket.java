package com.ralrevio.connector.packets.fec;

import com.ralrevio.common.codecs.Decoder;

/**
 * Calibration-in-progress page, page 2 in FECPacket.create. Each optional value stays null when
 * the device sends its not-applicable marker.
 */
public class FECCalibrationInProgressPacket extends FECPacket {

    boolean mZeroOffsetCalibration = false; // true if bit 6 is set

    boolean mSpinDownCalibration = false; // true if bit 7 is set

    FECCalibrationTemperatureCondition mTempCondition;

    FECCalibrationSpeedCondition mSpeedCondition;

    Double mTemperature; // in degrees C (-25C to 102C)

    Double mTargetSpeed; // 0.000 to 65.534mps; null means not applicable to the FE-C device

    Double mTargetSpinDownTimeMS; // in milliseconds != wheel revolutions

    public FECCalibrationInProgressPacket(final Decoder decoder) {
        super(Type.FECCalibrationInProgressPacket);
        // Byte 2
        final int calbibrationByte = decoder.uint8();

        // Bits 6 and 7 can both be set, flagging both calibrations at once.
        if ((calbibrationByte & 0x40) == 0x40) {
            mZeroOffsetCalibration = true;
        }

        if ((calbibrationByte & 0x80) == 0x80) {
            mSpinDownCalibration = true;
        }

        // Byte 3
        byte tempByteRaw = (byte) (decoder.uint8() & 0xF0); // Ensure bit 0-3 are 0 or they might be decoded

        // Bits 4-5 hold the temperature condition and bits 6-7 the speed condition. Masking with
        // 0x03 drops the sign bits that the byte cast brings in when bit 7 is set.
        int temperatureConditionCode = (tempByteRaw >> 4) & 0x03;
        mTempCondition = FECCalibrationTemperatureCondition.fromCode(temperatureConditionCode);

        int speedConditionCode = (tempByteRaw >> 6) & 0x03;
        // Code 3 has no FECCalibrationSpeedCondition, so it yields null.
        mSpeedCondition = FECCalibrationSpeedCondition.fromCode(speedConditionCode);

        // Byte 4
        double temperature = decoder.uint8();
        // Half-degree steps offset by -25: raw 0 gives -25 C, raw 80 gives 15 C, raw 254 gives 102
        // C. 0xFF means no value.
        if (temperature != 0xFF) {
            mTemperature = (temperature / 2) - 25d;
        }

        // Byte 5-6
        double speed = decoder.uint16();
        if (speed != 0xFFFF) {
            // Thousandths of m/s, so raw 8333 gives 8.333 m/s. 0xFFFF leaves it null.
            mTargetSpeed = speed / 1000d;
        }

        // Byte 7-8
        double spinDown = decoder.uint16();
        // These bytes are always read, but the value is kept only when spin-down calibration is
        // flagged and the raw value is not 0xFFFF.
        if (mSpinDownCalibration && spinDown != 0xFFFF) {
            mTargetSpinDownTimeMS = spinDown;
        }
    }

    /**
     * @return the speedCondition, null means it is N/A
     */
    public FECCalibrationSpeedCondition getSpeedCondition() {
        return mSpeedCondition;
    }

    /**
     * @return the targetSpeed in m/s, null means it is N/A
     */
    public Double getTargetSpeed() {
        return mTargetSpeed;
    }

    /**
     * @return the targetSpindownTime in milliseconds, null means reserved/not applicable
     */
    public Double getTargetSpinDownTime() {
        return mTargetSpinDownTimeMS;
    }

    /**
     * @return the temperature, in degrees C (-25C to 102C), null means it is N/A
     */
    public Double getTemperature() {
        return mTemperature;
    }

    /**
     * @return the temperatureCondition
     */
    public FECCalibrationTemperatureCondition getTemperatureCondition() {
        return mTempCondition;
    }

    /**
     * @return true if spin down calibrated requested
     */
    public boolean isSpinDownCalibration() {
        return mSpinDownCalibration;
    }

    /**
     * @return true if zero offset calibration requested
     */
    public boolean isZeroOffsetCalibration() {
        return mZeroOffsetCalibration;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FECCalibrationInProgressPacket [");
        sb.append("Zero Offset Calib: ").append(mZeroOffsetCalibration);
        sb.append(", ");
        sb.append("Spin Down Calib: ").append(mSpinDownCalibration);
        sb.append(", ");
        sb.append("Temp (degC): ").append(mTemperature);
        sb.append(", ");
        sb.append("Temp Condition: ").append(mTempCondition);
        sb.append(", ");
        sb.append("Speed Condition: ").append(mSpeedCondition);
        sb.append(", ");
        sb.append("Target Speed (m/s): ").append(mTargetSpeed);
        sb.append(", ");
        sb.append("Target Spin Down Time (ms): ").append(mTargetSpinDownTimeMS);
        sb.append("]");
        return sb.toString();
    }

}
