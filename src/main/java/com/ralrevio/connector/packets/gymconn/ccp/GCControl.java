/*
 * Maps GymConn op codes to the two control categories that the response packets carry.
 * GCSettingControlType.fromOpCode collapses the set, get and get-supported op codes of one
 * quantity into a single enum constant, which GCCCPR_SetValuePacket then maps to
 * FEControlValueType. GCWorkoutControlType.fromOpCode turns the four workout op codes into the
 * integers 0 to 3. GCCCPR_WorkoutControlPacket stores those integers and maps them back to
 * FEWorkoutControlType.
 */
package com.ralrevio.connector.packets.gymconn.ccp;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.gymconn.ccp.GCCCP_Packet.GCCCP_OpCode;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Types of GymConn Cycling Control.
 */
public class GCControl {

    /**
     * Types of settings.
     * @see GCCCPR_SetValuePacket
     */
    public enum GCSettingControlType {
        /** Speed. */
        SPEED,
        /** Inclination. */
        INCLINATION,
        /** Resistance. */
        RESISTANCE,
        /** Target power. */
        TARGET_POWER,
        /** Target HR in bpm. */
        TARGET_HR,
        /** Indoor bike simulation settings. */
        INDOOR_BIKE_SIM_SETTINGS,
        /** Indoor bike simulation constants. */
        INDOOR_BIKE_SIM_CONSTANTS,
        /**
         * This semicolon ends the constant list; Java requires it before the static method can
         * follow in the enum body.
         */
        ;

        /**
         * For example, SET_INCLINATION_SETTING 0x17, GET_INCLINATION_SETTING 0x18 and
         * GET_SUPPORTED_INCLINATION_SETTINGS 0x66 all return INCLINATION. Callers therefore cannot
         * tell which of the three was seen.
         */
        public static GCSettingControlType fromOpCode(int opCode) {
            switch (opCode) {
                case GCCCP_OpCode.SET_SPEED_SETTING:
                case GCCCP_OpCode.GET_SPEED_SETTING:
                case GCCCP_OpCode.GET_SUPPORTED_SPEED_SETTINGS:
                    return SPEED;

                case GCCCP_OpCode.SET_INCLINATION_SETTING:
                case GCCCP_OpCode.GET_INCLINATION_SETTING:
                case GCCCP_OpCode.GET_SUPPORTED_INCLINATION_SETTINGS:
                    return INCLINATION;

                case GCCCP_OpCode.SET_RESISTANCE_LEVEL:
                case GCCCP_OpCode.GET_RESISTANCE_LEVEL:
                case GCCCP_OpCode.GET_SUPPORTED_RESISTANCE_SETTINGS:
                    return RESISTANCE;

                case GCCCP_OpCode.SET_TARGET_POWER:
                case GCCCP_OpCode.GET_TARGET_POWER:
                case GCCCP_OpCode.GET_SUPPORTED_TARGET_POWER_SETTINGS:
                    return TARGET_POWER;

                case GCCCP_OpCode.SET_TARGET_HEART_RATE:
                case GCCCP_OpCode.GET_TARGET_HEART_RATE:
                case GCCCP_OpCode.GET_SUPPORTED_TARGET_HEART_RATE_SETTINGS:
                    return TARGET_HR;

                case GCCCP_OpCode.SET_INDOOR_BIKE_SIM_SETTINGS:
                case GCCCP_OpCode.GET_INDOOR_BIKE_SIM_SETTINGS:
                case GCCCP_OpCode.GET_SUPPORTED_INDOOR_BIKE_SIM_SETTINGS:
                    return INDOOR_BIKE_SIM_SETTINGS;

                // Only two op codes reach this return, because GCCCP_OpCode defines no
                // get-supported op code for simulation constants.
                case GCCCP_OpCode.SET_INDOOR_BIKE_SIM_CONSTANTS:
                case GCCCP_OpCode.GET_INDOOR_BIKE_SIM_CONSTANTS:
                    return INDOOR_BIKE_SIM_CONSTANTS;
                    
                default:
                    // An unknown op code is passed to assert_ and then returns
                    // INDOOR_BIKE_SIM_CONSTANTS, so the return value alone cannot tell it apart
                    // from a real constants op code.
                    Logger.assert_(opCode);
                    return INDOOR_BIKE_SIM_CONSTANTS;
            }
        }
    }

    /**
     * Types of workout control.
     * 
     * @see GCCCPR_WorkoutControlPacket
     */
    public static class GCWorkoutControlType {

        @Retention(RetentionPolicy.SOURCE)
        public @interface GCWorkoutControlTypeEnum {}

        /** See {@link GCCCP_OpCode#START_WORKOUT} */ 
        public static final int START  = 0x00;
        /** See {@link GCCCP_OpCode#STOP_WORKOUT} */ 
        public static final int STOP   = 0x01;
        /** See {@link GCCCP_OpCode#PAUSE_WORKOUT} */
        public static final int PAUSE  = 0x02;
        /** See {@link GCCCP_OpCode#RESUME_WORKOUT} */ 
        public static final int RESUME = 0x03;

        /**
         * For example, STOP_WORKOUT 0x0E returns 1. The 0–3 values do not follow op code order:
         * STOP_WORKOUT is the highest of the four workout op codes, but STOP is the second value.
         */
        public static int fromOpCode(int opCode) {
            switch (opCode) {
                case GCCCP_OpCode.START_WORKOUT:
                    return START;
                case GCCCP_OpCode.STOP_WORKOUT:
                    return STOP;
                case GCCCP_OpCode.PAUSE_WORKOUT:
                    return PAUSE;
                case GCCCP_OpCode.RESUME_WORKOUT:
                    return RESUME;
                default:
                    // An unknown op code is passed to assert_ and falls back to START, the same
                    // fallback used by both switches in GCCCPR_WorkoutControlPacket.
                    Logger.assert_(opCode);
                    return START;
            }
        }
    }
}
