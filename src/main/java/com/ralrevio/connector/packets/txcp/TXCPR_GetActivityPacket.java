/*
 * Requests an activity by its start time and decodes the reply: the echoed start time, then the
 * format and size of the activity only when the response succeeded.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.connector.capabilities.ActivityDownload;

/**
 * Get Activity response.
 */
public class TXCPR_GetActivityPacket extends TXCPR_Packet {

    /**
     * The request is opcode 42 followed by the start time in seconds, least significant byte first
     * and cut to 32 bits; 0x01020304 is sent as 42, 0x04, 0x03, 0x02, 0x01.
     */
    public static byte[] encodeRequest(ActivityDownload.ActivitySummary activitySummary) {
        long timestamp = (long) activitySummary.getStartTime().asSecondsSinceRef();
        return new byte[] {
                42,
                (byte) timestamp,
                (byte) (timestamp >> 8),
                (byte) (timestamp >> 16),
                (byte) (timestamp >> 24),
        };
    }

    private final TimeInstant startTime;

    private final int format;

    private final long size;

    public TXCPR_GetActivityPacket(TXCP_RspCode rspCode, Decoder decoder) {
        super(Type.TXCPR_GetActivityPacket, rspCode);

        // The start time is read whatever the response code, so it comes before the success check.
        startTime = TimeInstant.fromSecondsSinceRef(decoder.uint32());

        if (success()) {
            format = decoder.uint8();
            size = decoder.uint32();
        } else {
            // -1 marks format and size as absent for a failed response.
            format = -1;
            size = -1L;
        }
    }

    public int getFormat() {
        return format;
    }

    public long getSize() {
        return size;
    }

    public TimeInstant getStartTime() {
        return startTime;
    }

    @Override
    public String toString() {
        return "TXCPR_GetActivityPacket [startTime=" + startTime + ", format=" + format + ", size="
                + size + ", getRspCode()=" + getRspCode() + "]";
    }
}
