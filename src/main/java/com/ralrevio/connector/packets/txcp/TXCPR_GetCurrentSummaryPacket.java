/*
 * Builds the single-byte request, opcode 31, and decodes the reply's format byte and, if any bytes
 * follow it, a summary laid out by that format.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;

/**
 * Get Summary response.
 */
public class TXCPR_GetCurrentSummaryPacket extends TXCPR_Packet {

    public static byte encodeRequest() {
        return 31;
    }

    private final int format;

    private final TXCP_Summary summary;

    public TXCPR_GetCurrentSummaryPacket(TXCP_RspCode rspCode, Decoder decoder) {
        super(Type.TXCPR_GetCurrentSummaryPacket, rspCode);

        if (success()) {
            format = decoder.uint8();

            // The summary is null when no bytes follow the format, and whatever
            // decodeCurrentSessionInfo returns, null included, is kept as is.
            if (decoder.remaining() > 0) {
                summary = TXCP_Summary.decodeCurrentSessionInfo(format, decoder);
            } else {
                summary = null;
            }
        } else {
            // A failed response reads nothing and gets format -1 and a null summary.
            format = -1;
            summary = null;
        }
    }

    public int getFormat() {
        return format;
    }

    public TXCP_Summary getSummary() {
        return summary;
    }

    @Override
    public String toString() {
        return "TXCPR_GetCurrentSummaryPacket [format=" + format + ", summary=" + summary
                + ", getRspCode()=" + getRspCode() + "]";
    }
}
