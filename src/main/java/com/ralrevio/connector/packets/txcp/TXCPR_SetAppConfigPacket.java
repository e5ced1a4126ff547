/*
 * Decodes a set-app-config reply, whose body is a one-byte part number read even on failure.
 * Builds the request: opcode 52, the part number truncated to one byte, then 1 to 16 config bytes.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;

import unnamed.ErrorReporter;

public class TXCPR_SetAppConfigPacket extends TXCPR_Packet {

    private final int part;

    public TXCPR_SetAppConfigPacket(TXCP_RspCode rspCode, Decoder decoder) {
        super(Type.TXCPR_SetAppConfigPacket, rspCode);

        part = decoder.uint8();
    }

    public static byte[] encodeRequest(int num, byte[] data) {
        // Inclusive range check: 1 and 16 bytes pass, while 0 or 17 are reported and give null.
        if ((data.length < 1) || (data.length > 16)) {
            ErrorReporter.report("TXCPR_SetAppConfigPacket.encodeRequest() data must be between 1-16 bytes long (inclusive)");
            return null;
        }

        // Two header bytes come first and the data is copied after them in order, so 16 data bytes
        // give an 18-byte request.
        final byte[] retValue = new byte[2 + data.length];
        retValue[0] = 52;
        // The cast keeps only the low 8 bits, so num 256 is sent as 0.
        retValue[1] = (byte) num;
        int i = 2;
        for (byte b : data) {
            retValue[i++] = b;
        }
        return retValue;
    }

    public int getPart() {
        return part;
    }

    @Override
    public String toString() {
        return "TXCPR_SetAppConfigPacket [part=" + part + ", getRspCode()=" + getRspCode() + "]";
    }
}
