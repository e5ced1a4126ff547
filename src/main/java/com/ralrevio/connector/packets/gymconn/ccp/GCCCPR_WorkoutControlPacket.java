/*
 * Converts workout commands in both directions. encode turns an FEWorkoutControlType into the
 * GymConn op code byte to send. The response packet keeps the numeric GCWorkoutControlType value
 * it was built with and maps it back to FEWorkoutControlType on request. On either path, an
 * unknown input is passed to Logger.assert_ and falls back to START.
 */
package com.ralrevio.connector.packets.gymconn.ccp;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.fitequip.FEControl.FEWorkoutControlType;
import com.ralrevio.connector.packets.gymconn.ccp.GCControl.GCWorkoutControlType;

/**
 * Start / stop / pause / resume a workout.
 * <br><b>GymConn Cycling Control Packet Response</b>.
 */
public class GCCCPR_WorkoutControlPacket extends GCCCPR_Packet {

    /**
     * Encode a workout control command.
     */
    public static byte encode(FEWorkoutControlType type) {
        switch (type) {
            case START:
                return GCCCP_OpCode.START_WORKOUT;
            case STOP:
                return GCCCP_OpCode.STOP_WORKOUT;
            case PAUSE:
                return GCCCP_OpCode.PAUSE_WORKOUT;
            case RESUME:
                return GCCCP_OpCode.RESUME_WORKOUT;
            default:
                // After assert_, START_WORKOUT is returned, so the caller still gets a valid op
                // code byte.
                Logger.assert_(type);
                return GCCCP_OpCode.START_WORKOUT;
        }
    }

    /**
     * Holds the 0–3 value from GCWorkoutControlType, not the op code;
     * GCWorkoutControlType.fromOpCode does that conversion, e.g. STOP_WORKOUT 0x0E becomes 1,
     * which getFEWorkoutControlType then maps to STOP.
     */
    private final int mGCWorkoutControlType;

    /**
     * @param gcWorkoutControlType {@link GCWorkoutControlType}
     */
    public GCCCPR_WorkoutControlPacket(int appSeqNum, int gcWorkoutControlType) {
        super(Type.GCCCPR_WorkoutControlPacket, appSeqNum);
        mGCWorkoutControlType = gcWorkoutControlType;
    }

    public FEWorkoutControlType getFEWorkoutControlType() {
        switch (mGCWorkoutControlType) {
            case GCWorkoutControlType.START:
                return FEWorkoutControlType.START;
            case GCWorkoutControlType.STOP:
                return FEWorkoutControlType.STOP;
            case GCWorkoutControlType.PAUSE:
                return FEWorkoutControlType.PAUSE;
            case GCWorkoutControlType.RESUME:
                return FEWorkoutControlType.RESUME;
            default:
                Logger.assert_(mGCWorkoutControlType);
                return FEWorkoutControlType.START;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GCCCPR_WorkoutControlPacket [");
        // Prints the raw integer, so a stop response shows as 1 rather than as a name.
        sb.append(mGCWorkoutControlType);
        sb.append(']');
        return sb.toString();
    }
}
