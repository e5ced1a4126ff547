/*
 * The set-device-time reply has no body beyond the response code. The request is opcode 2 followed
 * by the time as seconds since the TimeInstant reference.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.datatypes.TimeInstant;

public class TXCPR_SetDeviceTimePacket extends TXCPR_Packet {

    public TXCPR_SetDeviceTimePacket(TXCP_RspCode rspCode, Decoder decoder) {
        super(Type.TXCPR_SetDeviceTimePacket, rspCode);
    }

    public static byte[] encodeRequest(TimeInstant timeInstant) {
        final long sec = (long) timeInstant.asSecondsSinceRef();

        // Seconds are written little-endian in 4 bytes, so 0x01020304 becomes 04 03 02 01; bits
        // above the low 32 are dropped.
        final byte[] data = new byte[1 + 4];
        data[0] = 2;
        data[1] = (byte) ((sec >> 0) & 0x0000ff);
        data[2] = (byte) ((sec >> 8) & 0x0000ff);
        data[3] = (byte) ((sec >> 16) & 0x0000ff);
        data[4] = (byte) ((sec >> 24) & 0x0000ff);

        return data;
    }

    @Override
    public String toString() {
        return "TXCPR_SetDeviceTimePacket [getRspCode()=" + getRspCode() + "]";
    }
}
