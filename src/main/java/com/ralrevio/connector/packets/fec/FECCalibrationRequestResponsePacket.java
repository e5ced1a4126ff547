/*
 * Decodes FE-C page 1, the calibration request/response, from a decoder that FECPacket.create has
 * already moved past the page byte. It reads the flag byte, one skipped byte, the temperature, the
 * zero offset and the spin-down time in that fixed order. Each value stays null when it holds its
 * 0xFF or 0xFFFF marker, and the zero offset and spin-down time also stay null when their flag bit
 * is clear. The static encode builds the matching outbound request through FECEncoder.
 */
package com.ralrevio.connector.packets.fec;

import com.ralrevio.common.codecs.Decoder;

public class FECCalibrationRequestResponsePacket extends FECPacket {

    boolean mZeroOffsetCalibration = false;

    boolean mSpinDownCalibration = false;

    Double mTemperature; // in degrees C (-25C to 102C)

    Double mZeroOffset;

    Double mSpinDownTimeMS;

    public FECCalibrationRequestResponsePacket(final Decoder decoder) {
        super(Type.FECCalibrationRequestResponsePacket);

        // Byte 2
        final int calbibrationByte = decoder.uint8();

        // Bit 6 marks zero-offset calibration and bit 7 marks spin-down. These are the same bits
        // that FECEncoder.encodeCalibrationRequest1 sets, so a request and its response use one
        // bit layout.
        if ((calbibrationByte & 0x40) == 0x40) {
            mZeroOffsetCalibration = true;
        }
        if ((calbibrationByte & 0x80) == 0x80) {
            mSpinDownCalibration = true;
        }

        // Byte 3
        decoder.uint8(); // Skip byte 3 - Temp conditions

        // Byte 4
        double temperature = decoder.uint8();
        // The raw byte is in half degrees offset by 25. For example, 100 gives 25.0 degC, raw 0
        // gives -25 and raw 254 gives 102.
        if (temperature != 0xFF) { // check for 0xff val
            mTemperature = (temperature / 2) - 25d;
        }

        // Byte 5 - 6
        double zeroOffset = decoder.uint16();
        // The two bytes are read even when the flag is clear, so that the spin-down field that
        // follows is taken from the right position.
        if (mZeroOffsetCalibration && zeroOffset != 0xFFFF) {
            mZeroOffset = zeroOffset;
        }

        // Byte 7-8
        double spinDown = decoder.uint16();
        // Bytes 7-8 are kept only for a spin-down calibration. 0xFFFF or a clear bit 7 leaves the
        // value null.
        if (mSpinDownCalibration && spinDown != 0xFFFF) {
            this.mSpinDownTimeMS = spinDown;
        }
    }

    /**
     * Returns the eight-byte page-1 request with bits 7 and 6 set from the two flags. The response
     * fields are not involved.
     */
    public static byte[] encode(boolean zeroOffsetCalibration, boolean spinDownCalibration) {
        return FECEncoder.encodeCalibrationRequest1(zeroOffsetCalibration, spinDownCalibration);
    }

    /**
     * @return the spinDownTime in milliseconds
     */
    public Double getSpinDownTime() {
        return mSpinDownTimeMS;
    }

    /**
     * @return the temperature, in degrees C (-25C to 102C)
     */
    public Double getTemperature() {
        return mTemperature;
    }

    /**
     * @return the zeroOffset
     */
    public Double getZeroOffset() {
        return mZeroOffset;
    }

    /**
     * @return the spinDownCalibration
     */
    public boolean isSpinDownCalibration() {
        return mSpinDownCalibration;
    }

    /**
     * @return the zeroOffsetCalibration
     */
    public boolean isZeroOffsetCalibration() {
        return mZeroOffsetCalibration;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FECCalibrationRequestResponsePacket [");
        sb.append("Zero Offset Calib: ").append(mZeroOffsetCalibration);
        sb.append(", ");
        sb.append("Spin Down Calib: ").append(mSpinDownCalibration);
        sb.append(", ");
        sb.append("Temp (degC): ").append(mTemperature);
        sb.append(", ");
        sb.append("Zero Offset: ").append(mZeroOffset);
        sb.append(", ");
        sb.append("Spin Down Time (ms): ").append(mSpinDownTimeMS);
        sb.append("]");
        return sb.toString();
    }

}
