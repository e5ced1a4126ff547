/*
 * Decodes a one-byte workout event message into a BWorkoutEventPacket that holds the matching
 * event type. decodeEvent reads the type code at the decoder's current position. It logs and
 * returns null when the code is not a known event type or when reading fails.
 */
package com.ralrevio.connector.packets.bolt.workout;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltWorkout.BWorkoutEventType;
import com.ralrevio.connector.packets.Packet;

public class BWorkoutEventPacket extends BWorkoutPacket {

    private static final Logger L = new Logger("BWorkoutEventPacket");

    private final BWorkoutEventType mEventType;

    public BWorkoutEventPacket(BWorkoutEventType eventType) {
        super(Packet.Type.BWorkoutEventPacket);
        mEventType = eventType;
    }

    public BWorkoutEventType getEventType() {
        return mEventType;
    }

    public static BWorkoutEventPacket decodeEvent(Decoder d) {
        try {
            // Only the single code byte is read, and any further bytes are left in the decoder.
            int eventTypeCode = d.uint8(); // [0]
            BWorkoutEventType eventType = BWorkoutEventType.fromCode(eventTypeCode);
            if (eventType != null) {
                return new BWorkoutEventPacket(eventType);
            } else {
                L.e("decodeEvent invalid eventTypeCode", eventTypeCode);
                return null;
            }
        } catch (Exception e) {
            L.e("decodeEvent Exception", e);
            e.printStackTrace();
            return null;
        }
    }
}
