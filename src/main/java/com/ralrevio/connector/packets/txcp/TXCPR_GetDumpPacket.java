/*
 * Decodes the reply to a dump request, which on success holds the dump size as an unsigned 32-bit
 * value. Failed replies leave the size at -1, which is outside the uint32 range, so callers can
 * tell the two apart.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;

public class TXCPR_GetDumpPacket extends TXCPR_Packet {

    private final long dumpSizeBytes;

    public TXCPR_GetDumpPacket(TXCP_RspCode rspCode, Decoder decoder) {
        super(Type.TXCPR_GetDumpPacket, rspCode);

        if (success()) {
            dumpSizeBytes = decoder.uint32();
        } else {
            dumpSizeBytes = -1;
        }
    }

    public long getDumpSizeBytes() {
        return dumpSizeBytes;
    }

    @Override
    public String toString() {
        return "TXCPR_DumpAllStoragePacket [dumpSizeBytes=" + dumpSizeBytes + ", getRspCode()=" + getRspCode() + "]";
    }

    /**
     * The request is the single opcode byte 71, the code create() dispatches back to this class.
     */
    public static byte encodeRequest() {
        return 71;
    }
}
