/*
 * Decodes a stop-activity reply. On success the body is a format byte, then an optional session
 * summary decoded by TXCP_Summary using that format. An empty remainder means no summary; a
 * summary that is present but cannot be decoded throws PacketDecodingError rather than yielding a
 * partial packet. Failed replies get format -1 and no summary, and the request is the single
 * opcode byte 32.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;

public class TXCPR_StopActivityPacket extends TXCPR_Packet {

    private final int format;
    private final TXCP_Summary summary;

    public TXCPR_StopActivityPacket(TXCP_RspCode rspCode, Decoder decoder) throws PacketDecodingError {
        super(Type.TXCPR_StopActivityPacket, rspCode);

        if (success()) {
            format = decoder.uint8();
            // remaining() tells apart a reply with no summary from a summary that fails to decode,
            // which throws.
            if (decoder.remaining() > 0) {
                summary = TXCP_Summary.decodeSessionSummaryInfo(format, decoder);
                if (summary == null)
                    throw new PacketDecodingError("decodeSessionSummaryInfo FAILED");
            } else {
                summary = null;
            }
        } else {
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
        return "TXCPR_StopActivityPacket [format=" + format + ", summary=" + summary + ", getRspCode()="
                + getRspCode() + "]";
    }

    public static byte encodeRequest() {
        return 32;
    }

}
