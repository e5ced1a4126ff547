/*
 * Decodes an activity-ended event: a 32-bit timestamp in seconds, a close-reason byte and a
 * save-state byte, read in that order from a decoder placed just past the event code. The packet
 * cannot change once built.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.connector.capabilities.ActivityDownload.ActivityCloseReason;
import com.ralrevio.connector.capabilities.ActivityDownload.ActivitySaveState;

/**
 * ActivityEnded event.
 */
public class TXCPE_ActivityEndedPacket extends TXCPE_Packet {

    private final TimeInstant mStartTime;

    private final ActivityCloseReason mActivityCloseReason;

    private final ActivitySaveState mActivitySaveState;

    /**
     * Throws PacketDecodingError when either code byte has no matching enum constant; the message
     * shows both looked-up values, with null for any unknown one.
     */
    public TXCPE_ActivityEndedPacket(Decoder decoder) throws PacketDecodingError {
        super(Type.TXCPE_ActivityEndedPacket);

        // The three reads must stay in this order, since each consumes the next bytes of the
        // event.
        long timestampSeconds = decoder.uint32();
        int closeReasonCode = decoder.uint8();
        int saveStateCode = decoder.uint8();

        ActivityCloseReason activityCloseReason = ActivityCloseReason.fromCode(closeReasonCode);
        ActivitySaveState activitySaveState = ActivitySaveState.fromCode(saveStateCode);

        if ((activityCloseReason == null) || (activitySaveState == null)) {
            throw new PacketDecodingError(activityCloseReason + " " + activitySaveState);
        }

        // The timestamp is stored as the start time, converted from seconds since TimeInstant's
        // reference point.
        this.mStartTime = TimeInstant.fromSecondsSinceRef(timestampSeconds);
        this.mActivityCloseReason = activityCloseReason;
        this.mActivitySaveState = activitySaveState;
    }

    public ActivityCloseReason getActivityCloseReason() {
        return mActivityCloseReason;
    }

    public ActivitySaveState getActivitySaveState() {
        return mActivitySaveState;
    }

    public TimeInstant getStartTime() {
        return mStartTime;
    }

    @Override
    public String toString() {
        return "TXCPE_ActivityEndedPacket [time=" + mStartTime + " reason=" + mActivityCloseReason
                + " state=" + mActivitySaveState + "]";
    }
}
