/*
 * Response that holds three signed 16-bit accelerometer axis readings, parsed only when the
 * response code is success; the request is just the opcode byte.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.BikeTrainer;
import com.ralrevio.connector.packets.Packet;

public class CPMCPWR_ReadAcceleromoterPacket extends CPMCPWR_Packet implements BikeTrainer.AccelerometerInfo {

    private final int x_axis;
    private final int y_axis;
    private final int z_axis;

    public CPMCPWR_ReadAcceleromoterPacket(CPMCPWR_RspCode responseCode, Decoder dec) {
        super(Packet.Type.CPMCPWR_ReadAccelerometerPacket, responseCode);

        // On failure no bytes are read and every axis is set to -1; since -1 is also a possible
        // reading, check success() rather than the axis values to detect failure.
        if (responseCode.success()) {
            x_axis = dec.sint16();
            y_axis = dec.sint16();
            z_axis = dec.sint16();
        } else {
            x_axis = -1;
            y_axis = -1;
            z_axis = -1;
        }
    }

    public static byte encodeRequest() {
        return CPMCPW_OpCode.READ_ACCELEROMETER.getCode();
    }

    @Override
    public int getXAxis() {
        return x_axis;
    }

    @Override
    public int getYAxis() {
        return y_axis;
    }

    @Override
    public int getZAxis() {
        return z_axis;
    }

    @Override
    public String toString() {
        return "CPMCPWR_ReadAcceleromoterPacket [x_axis=" + x_axis + ", y_axis=" + y_axis + ", z_axis=" + z_axis + ", getResponseCode()=" + getRspCode() + "]";
    }

}
