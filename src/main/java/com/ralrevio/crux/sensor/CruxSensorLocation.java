/*
 * Defines integer codes for where a sensor is worn or mounted, and turns a code back into the name
 * of its constant.
 */
package com.ralrevio.crux.sensor;

import com.ralrevio.common.log.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CruxSensorLocation {

    /**
     * SOURCE retention means the compiler drops this annotation; it only marks int parameters that
     * hold these codes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CruxSensorLocationEnum {
    }

    // Specifies where the sensor is being worn
    public static final int OTHER = 0;
    public static final int TOP_OF_SHOE = 1;
    public static final int IN_SHOE = 2;
    public static final int HIP = 3;
    public static final int FRONT_WHEEL = 4;
    public static final int LEFT_CRANK = 5;
    public static final int RIGHT_CRANK = 6;
    public static final int LEFT_PEDAL = 7;
    public static final int RIGHT_PEDAL = 8;
    public static final int FRONT_HUB = 9;
    public static final int REAR_DROPOUT = 10;
    public static final int CHAINSTAY = 11;
    public static final int REAR_WHEEL = 12;
    public static final int REAR_HUB = 13;
    public static final int CHEST = 14;
    public static final int SPIDER = 15;
    public static final int CHAIN_RING = 16;
    /**
     * UNKNOWN is 255, well outside the run from 0 to 16, so values from 17 to 254 match no
     * constant.
     */
    public static final int UNKNOWN = 255;

    /**
     * Returns the name of the matching constant, so 9 gives "FRONT_HUB" and 255 gives "UNKNOWN".
     */
    public static String toString(@CruxSensorLocationEnum int type) {
        switch (type) {
            case OTHER:
                return "OTHER";
            case TOP_OF_SHOE:
                return "TOP_OF_SHOE";
            case IN_SHOE:
                return "IN_SHOE";
            case HIP:
                return "HIP";
            case FRONT_WHEEL:
                return "FRONT_WHEEL";
            case LEFT_CRANK:
                return "LEFT_CRANK";
            case RIGHT_CRANK:
                return "RIGHT_CRANK";
            case LEFT_PEDAL:
                return "LEFT_PEDAL";
            case RIGHT_PEDAL:
                return "RIGHT_PEDAL";
            case FRONT_HUB:
                return "FRONT_HUB";
            case REAR_DROPOUT:
                return "REAR_DROPOUT";
            case CHAINSTAY:
                return "CHAINSTAY";
            case REAR_WHEEL:
                return "REAR_WHEEL";
            case REAR_HUB:
                return "REAR_HUB";
            case CHEST:
                return "CHEST";
            case SPIDER:
                return "SPIDER";
            case CHAIN_RING:
                return "CHAIN_RING";
            case UNKNOWN:
                return "UNKNOWN";
            default:
                // Any other value, such as 17, is passed to Logger.assert_, and if that call
                // returns, the result is "ERR".
                Logger.assert_(type);
                return "ERR";
        }
    }
}
