package com.ralrevio.connector.packets.bolt.workout;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Log;
import com.ralrevio.connector.capabilities.bolt.BoltWorkout;


/**
 * <pre>
 * uint8_t eventType;  ///< See BRemoteWorkoutCmdEventType
 * </pre>
 */
public class BRemoteWorkoutCmdEventPacket extends BWorkoutPacket {

    public static final String TAG = "BRemoteWorkoutCmdEventPacket";

    /**
     * Returns null if the byte is missing.
     */
    public static BRemoteWorkoutCmdEventPacket decodeEvent(Decoder d) {
        try {
            final int eventType = d.uint8();

            return new BRemoteWorkoutCmdEventPacket(eventType);

        } catch (Exception e) {
            Log.e(TAG, "decodeEvent Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Kept as the raw code without validation; toString maps it to a name for logging only.
     */
    public final int mEventType;

    public BRemoteWorkoutCmdEventPacket(int eventType) {
        super(232);
        mEventType = eventType;
    }

    public int getEventType() {
        return mEventType;
    }

    @Override
    public String toString() {
        return new StringBuilder("BRemoteWorkoutCmdEventPacket [")
                .append(BoltWorkout.BRemoteWorkoutCmdEventType.toString(mEventType)).append(']').toString();
    }
}
