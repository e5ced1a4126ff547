/*
 * Decodes the reply to a summaries request. A successful body is a one-byte format followed by a
 * 16-bit summary count; both stay -1 when the response code is not Success. The request is the
 * single opcode byte 41.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;

public class TXCPR_GetSummariesPacket extends TXCPR_Packet {

    private final int format;

    private final int summaryCount;

    public TXCPR_GetSummariesPacket(TXCP_RspCode rspCode, Decoder decoder) {
        super(Type.TXCPR_GetSummariesPacket, rspCode);
        if (success()) {
            // The format byte comes first and the count second, so swapping these reads would
            // misread both fields.
            format = decoder.uint8();
            summaryCount = decoder.uint16();
        } else {
            format = -1;
            summaryCount = -1;
        }
    }

    public int getFormat() {
        return format;
    }

    public int getSummaryCount() {
        return summaryCount;
    }

    @Override
    public String toString() {
        return "TXCPR_GetSummariesPacket [format=" + format + ", summaryCount=" + summaryCount + ", getRspCode()="
                + getRspCode() + "]";
    }

    public static byte encodeRequest() {
        return 41;
    }

}
