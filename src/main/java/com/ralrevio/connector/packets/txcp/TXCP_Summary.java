/*
 * Decodes one activity summary from a Decoder in one of three layouts, chosen by a data-format
 * number. Two static entry points map that number to a Variant. decodeSessionSummaryInfo accepts
 * only format 0, while decodeCurrentSessionInfo accepts 0 and 1. Every variant reads a start time,
 * a duration, two discarded bytes and an activity type. SESSION_SUMMARY_0 and CURRENT_SESSION_1
 * then read an average heart rate and a motion count; CURRENT_SESSION_0 stops there. Decoding
 * errors and unknown formats come back as null, and a decoded summary never changes afterwards.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.datatypes.Rate;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.ActivityDownload;
import com.ralrevio.connector.capabilities.ActivityType;
import com.ralrevio.connector.packets.Packet;


public class TXCP_Summary implements ActivityDownload.ActivitySummary {

    public enum Variant {
        SESSION_SUMMARY_0,
        CURRENT_SESSION_0,
        CURRENT_SESSION_1
    }
    private final ActivityType mActivityType;
    private final TimeInstant mStartTime;
    private final TimePeriod mDuration;
    /**
     * Null for CURRENT_SESSION_0, which carries no heart rate.
     */
    private final Rate mAvgHeartrate;
    /**
     * Set to -1 when the variant carries no motion count.
     */
    private final int mMotionCount;

    /**
     * Reads 10 bytes for CURRENT_SESSION_0: 4 for the start, 3 for the duration, 2 discarded and 1
     * for the type. The other variants add 1 byte of heart rate and 3 bytes of motion count, for
     * 14 bytes.
     */
    private TXCP_Summary(Variant variant, Decoder decoder) throws Packet.PacketDecodingError {
        mStartTime = TimeInstant.fromSecondsSinceRef(decoder.uint32());
        mDuration = TimePeriod.fromSeconds(decoder.uint24());
        // These two bytes are read only to advance the decoder to the activity type byte; dropping
        // this read would shift every later field.
        decoder.uint16();
        final ActivityType activityType = ActivityType.fromCode(decoder.uint8()); // ActivityType
        // An unknown activity code falls back to RUNNING, so getActivityType never returns null.
        mActivityType = activityType == null ? ActivityType.RUNNING : activityType;

        switch (variant) {
            case SESSION_SUMMARY_0:
            case CURRENT_SESSION_1:
                final int avgHr = decoder.uint8();
                mAvgHeartrate = Rate.fromEventsPerMinute(avgHr);
                mMotionCount = decoder.uint24();
                break;
            case CURRENT_SESSION_0:
                mAvgHeartrate = null;
                mMotionCount = -1;
                break;
            // Unreachable with the three current Variant constants; it guards against a constant
            // added without a case.
            default:
                throw new Packet.PacketDecodingError("Unexpected enum constant " + variant);
        }
    }

    /**
     * Only format 0x00 is decoded; any other format triggers Logger.assert_ and returns null. A
     * decoding error is printed and also returns null, so callers must null-check.
     */
    public static TXCP_Summary decodeSessionSummaryInfo(int dataFormat, Decoder decoder) {
        switch(dataFormat) {
            case 0x00:
                try { return new TXCP_Summary(Variant.SESSION_SUMMARY_0, decoder); }
                catch (Packet.PacketDecodingError packetDecodingError) {
                    packetDecodingError.printStackTrace();
                    return null;
                }
            default:
                Logger.assert_("Unexpected session summary format " + dataFormat);
                return null;
        }
    }

    public static TXCP_Summary decodeCurrentSessionInfo(int dataFormat, Decoder decoder) {
        switch(dataFormat) {
            case 0x00:
                try { return new TXCP_Summary(Variant.CURRENT_SESSION_0, decoder); }
                catch (Packet.PacketDecodingError packetDecodingError) {
                    packetDecodingError.printStackTrace();
                    return null;
                }
            case 0x01:
                try { return new TXCP_Summary(Variant.CURRENT_SESSION_1, decoder); }
                catch (Packet.PacketDecodingError packetDecodingError) {
                    packetDecodingError.printStackTrace();
                    return null;
                }
            // Unknown current-session formats return null without the assert used in
            // decodeSessionSummaryInfo.
            default:
                return null;
        }
    }

    @Override
    public ActivityType getActivityType() {
        return mActivityType;
    }

    @Override
    public Rate getAvgHeartrate() {
        return mAvgHeartrate;
    }

    @Override
    public TimePeriod getDuration() {
        return mDuration;
    }

    @Override
    public int getMotionCount() {
        return mMotionCount;
    }

    @Override
    public TimeInstant getStartTime() {
        return mStartTime;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TXCP_Summary [activityType=").append(mActivityType)
                .append(", startTime=").append(mStartTime).append(", duration=").append(mDuration)
                .append(", avgHeartrate=").append(mAvgHeartrate).append(", motionCount=");
        return builder.append(mMotionCount).append("]").toString();
    }
}
