/*
 * Entry point for decoding GymConn cycling control packets, and home of the protocol's byte
 * constants. create reads the leading type byte and hands the same decoder to either the event or
 * the response subclass factory. GCCCP_TypeCode holds the two type bytes that create recognises.
 * GCCCP_OpCode holds the op code values used both by encoders such as GCCCPR_SetValuePacket and by
 * the mappings in GCControl, plus a toString that names each op code for logging.
 */
package com.ralrevio.connector.packets.gymconn.ccp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Base class for GymConn Cycling Control Packet.
 */
public class GCCCP_Packet extends Packet {

    private static final Logger L = new Logger("GCCCP_Packet");
    
    /**
     * The constants have no access modifier, so they are package-private and only classes in this
     * package can compare against them.
     */
    public static class GCCCP_TypeCode {
        static final int EVENT_PACKET    = 0xFD;
        static final int RESPONSE_PACKET = 0xFE;
    }

    public static class GCCCP_OpCode {

        /**
         * With SOURCE retention the annotation is discarded at compile time. It only marks int
         * parameters that are meant to hold one of these op codes.
         */
        @SuppressWarnings("WeakerAccess")
        @Retention(RetentionPolicy.SOURCE)
        public @interface GCCCP_OpCodeEnum {}
        
        public static final int GET_SUPPORTED_FEATURES           = 0x01;
        //                                                         0x02 - 0x09
        public static final int RESET                            = 0x0A;

        public static final int START_WORKOUT                    = 0x0B;
        public static final int PAUSE_WORKOUT                    = 0x0C;
        public static final int RESUME_WORKOUT                   = 0x0D;
        public static final int STOP_WORKOUT                     = 0x0E;
        //                                                         0x0F - 0x14
        public static final int SET_SPEED_SETTING                = 0x15;
        /**
         * Each SET op code is odd and its GET partner is the next value, e.g. SET_SPEED_SETTING
         * 0x15 and GET_SPEED_SETTING 0x16. GCControl maps both members of a pair to the same
         * setting type.
         */
        public static final int GET_SPEED_SETTING                = 0x16;

        public static final int SET_INCLINATION_SETTING          = 0x17;
        public static final int GET_INCLINATION_SETTING          = 0x18;

        public static final int SET_RESISTANCE_LEVEL             = 0x19;
        public static final int GET_RESISTANCE_LEVEL             = 0x1A;

        public static final int SET_TARGET_POWER                 = 0x1B;
        public static final int GET_TARGET_POWER                 = 0x1C;

        public static final int SET_TARGET_HEART_RATE            = 0x1D;
        public static final int GET_TARGET_HEART_RATE            = 0x1E;

        //                                                         0x1F - 0x46
        public static final int SET_INDOOR_BIKE_SIM_CONSTANTS    = 0x47;
        public static final int GET_INDOOR_BIKE_SIM_CONSTANTS    = 0x48;

        public static final int SET_INDOOR_BIKE_SIM_SETTINGS     = 0x49;
        public static final int GET_INDOOR_BIKE_SIM_SETTINGS     = 0x4A;
        //                                                         0x4B - 0x64
        public static final int GET_SUPPORTED_SPEED_SETTINGS     = 0x65;
        /**
         * GET_SUPPORTED codes 0x65 to 0x69 follow the same order as the set/get pairs: speed,
         * inclination, resistance, power, heart rate. Bike simulation settings sit apart at 0x7D,
         * and simulation constants have no GET_SUPPORTED code.
         */
        public static final int GET_SUPPORTED_INCLINATION_SETTINGS = 0x66;
        public static final int GET_SUPPORTED_RESISTANCE_SETTINGS  = 0x67;
        public static final int GET_SUPPORTED_TARGET_POWER_SETTINGS = 0x68;
        public static final int GET_SUPPORTED_TARGET_HEART_RATE_SETTINGS = 0x69;
        //                                                         0x6A - 0x7C
        public static final int GET_SUPPORTED_INDOOR_BIKE_SIM_SETTINGS = 0x7D;

        /**
         * Every constant declared above has a case here, so a newly added op code also needs a
         * case or it reaches the default branch.
         */
        public static String toString(@GCCCP_OpCodeEnum int opCode) {
            switch (opCode) {
                case GET_SUPPORTED_FEATURES:                  return "GET_SUPPORTED_FEATURES";

                case RESET:                                   return "RESET";

                case START_WORKOUT:                           return "START_WORKOUT";
                case PAUSE_WORKOUT:                           return "PAUSE_WORKOUT";
                case RESUME_WORKOUT:                          return "RESUME_WORKOUT";
                case STOP_WORKOUT:                            return "STOP_WORKOUT";

                case SET_SPEED_SETTING:                       return "SET_SPEED_SETTING";
                case GET_SPEED_SETTING:                       return "GET_SPEED_SETTING";

                case SET_INCLINATION_SETTING:                 return "SET_INCLINATION_SETTING";
                case GET_INCLINATION_SETTING:                 return "GET_INCLINATION_SETTING";

                case SET_RESISTANCE_LEVEL:                    return "SET_RESISTANCE_LEVEL";
                case GET_RESISTANCE_LEVEL:                    return "GET_RESISTANCE_LEVEL";

                case SET_TARGET_POWER:                        return "SET_TARGET_POWER";
                case GET_TARGET_POWER:                        return "GET_TARGET_POWER";

                case SET_TARGET_HEART_RATE:                   return "SET_TARGET_HEART_RATE";
                case GET_TARGET_HEART_RATE:                   return "GET_TARGET_HEART_RATE";

                case SET_INDOOR_BIKE_SIM_CONSTANTS:           return "SET_INDOOR_BIKE_SIM_CONSTANTS";
                case GET_INDOOR_BIKE_SIM_CONSTANTS:           return "GET_INDOOR_BIKE_SIM_CONSTANTS";

                case SET_INDOOR_BIKE_SIM_SETTINGS:            return "SET_INDOOR_BIKE_SIM_SETTINGS";
                case GET_INDOOR_BIKE_SIM_SETTINGS:            return "GET_INDOOR_BIKE_SIM_SETTINGS";

                case GET_SUPPORTED_SPEED_SETTINGS:            return "GET_SUPPORTED_SPEED_SETTINGS";
                case GET_SUPPORTED_INCLINATION_SETTINGS:      return "GET_SUPPORTED_INCLINATION_SETTINGS";
                case GET_SUPPORTED_RESISTANCE_SETTINGS:       return "GET_SUPPORTED_RESISTANCE_SETTINGS";
                case GET_SUPPORTED_TARGET_POWER_SETTINGS:     return "GET_SUPPORTED_TARGET_POWER_SETTINGS";
                case GET_SUPPORTED_TARGET_HEART_RATE_SETTINGS: return "GET_SUPPORTED_TARGET_HEART_RATE_SETTINGS";

                case GET_SUPPORTED_INDOOR_BIKE_SIM_SETTINGS:  return "GET_SUPPORTED_INDOOR_BIKE_SIM_SETTINGS";
                default:
                    // An unlisted value is passed to assert_ and yields an empty string, so log
                    // output shows nothing for it.
                    Logger.assert_(opCode);
                    return "";
            }
        }
    }

    public static GCCCP_Packet create(Decoder decoder) throws PacketDecodingError {
        // Exactly one byte is read here before dispatch, and the subclass factories receive the
        // same decoder object.
        int typeCode = decoder.uint8();
        switch (typeCode) {
            case GCCCP_TypeCode.EVENT_PACKET:
                return GCCCPE_Packet.create(decoder);
            case GCCCP_TypeCode.RESPONSE_PACKET:
                return GCCCPR_Packet.create(decoder);
            // Any other type byte returns null after assert_, so callers of create must handle a
            // null packet.
            default:
                Logger.assert_("Unexpected type code " + typeCode);
                return null;

        }
    }
    
    /**
     * Subclasses pass their own Type; no decoding happens in this constructor.
     */
    public GCCCP_Packet(Type type) {
        super(type);
    }
}
