/*
 * The vibrate reply carries nothing beyond the response code. The request is a fixed 20-byte array
 * that starts with opcode 61 and is filled from the varargs values.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;

public class TXCPR_VibratePacket extends TXCPR_Packet {

    public TXCPR_VibratePacket(TXCP_RspCode rspCode, Decoder decoder) {
        super(Type.TXCPR_VibratePacket, rspCode);
    }

    public static byte[] encodeRequest(int... data) {
        final byte packet[] = new byte[10 + 10];
        packet[0] = 61;

        // Even indices go to byte 1+i and odd ones to byte 11+i, so {a,b,c} lands at bytes 1, 12
        // and 3. A target past byte 19 throws an index exception that the catch swallows, and
        // bytes never written stay 0.
        for (int i = 0; i < data.length; i++) {
            try {
                final byte val = (byte) data[i];
                if (i % 2 == 0) { // even idx
                    packet[1 + i] = val;
                } else { // odd idx
                    packet[11 + i] = val;
                }
            } catch (Exception ignore) {
            }
        }
        return packet;
    }

    @Override
    public String toString() {
        return "TXCPR_VibratePacket [getRspCode()=" + getRspCode() + "]";
    }
}
