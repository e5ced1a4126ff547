/*
 * Decodes a calibration reply into the values exposed through the trainer calibration interface,
 * and builds the matching request from an op code plus a 16-bit flag word. The constructor reads
 * the fields in wire order: slope, temperature slope, then dpot. Reordering its decoder calls
 * would misread every later field.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.BikeTrainer;
import com.ralrevio.connector.packets.Packet;

public class CPMCPWR_ReadCalibrationPacket extends CPMCPWR_Packet implements BikeTrainer.CalibrationInfo {

    /**
     * Each raw slope unit counts two millionths, so a raw slope of 50000 yields a strain gauge
     * slope of 0.1.
     */
    private static final double SLOPE_FACTOR = .000001 * 2.0;

    private final int slope;

    private final double strainGaugeSlope;

    private final double temperatureSlope;

    private final int dpot;

    public CPMCPWR_ReadCalibrationPacket(CPMCPWR_RspCode rspCode, Decoder decoder) {
        super(Packet.Type.CPMCPWR_ReadCalibrationPacket, rspCode);

        slope = decoder.uint16();
        strainGaugeSlope = (double) slope * SLOPE_FACTOR;
        // Signed thousandths, so a raw -250 becomes -0.25.
        temperatureSlope = decoder.sint16() / 1000.0;
        dpot = decoder.uint8();
    }

    /**
     * @param updateFlags 16-bit value sent little-endian after the op code.
     */
    public static byte[] encodeRequest(int updateFlags) {
        // The low byte comes first, then the high byte, and the casts drop any bits above 16.
        return new byte[] {
                CPMCPW_Packet.CPMCPW_OpCode.READ_CALIBRATION.getCode(), (byte) updateFlags, (byte)(updateFlags >> 8)
        };
    }

    @Override
    public int getDpot() {
        return dpot;
    }

    @Override
    public int getSlope() {
        return slope;
    }

    @Override
    public double getStrainGaugeSlope() {
        return strainGaugeSlope;
    }

    @Override
    public double getTemperatureSlope() {
        return temperatureSlope;
    }

    @Override
    public String toString() {
        return "CPMCPWR_ReadCalibrationPacket [slope=" + slope + ", strainGaugeSlope=" + strainGaugeSlope
                + ", temperatureSlope=" + temperatureSlope + ", dpot=" + dpot + "]";
    }

}
